/*
 * Turns a parsed JSON response into an AuthProvider and hands it to the wrapped callback. invoke
 * reads the name under chosen_authentication, upper-cases it, looks up the enum constant and calls
 * callback once with it. Any exception, checked or not, leaves through rethrow unchanged, so the
 * callback is not called when parsing fails.
 */
package app.callbacks;

import com.caltanor.core.enums.AuthProvider;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// An unknown provider name makes AuthProvider.valueOf throw.
public final class AuthProviderParser extends Lambda implements Function1 {

    public final Function1<AuthProvider, Unit> callback;

    @Override
    public Object invoke(Object o) {
        try {
            com.github.kittinunf.fuel.json.FuelJson apiResponse = (com.github.kittinunf.fuel.json.FuelJson) o;
            // A missing chosen_authentication or name key throws to the caller.
            JSONObject providerJsonObject = apiResponse.obj().getJSONObject("chosen_authentication");
            Function1<AuthProvider, Unit> function1 = this.callback;

            // AuthProvider.valueOf is case-sensitive, hence the toUpperCase conversion.
            String string = providerJsonObject.getString("name");
            Intrinsics.checkNotNullExpressionValue(string, "providerJsonObject\n                                                    .getString(\"name\")");
            // Upper-casing uses a fixed pt-BR locale rather than the device default, so the result
            // does not depend on the phone's language; for example a name of abc becomes ABC,
            // which must then equal a constant's name exactly.
            String upperCase = string.toUpperCase(new Locale("pt", "BR"));
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");

            function1.invoke(AuthProvider.valueOf(upperCase));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public AuthProviderParser(Function1<? super AuthProvider, Unit> callback) {
        super(1);
        this.callback = (Function1<AuthProvider, Unit>) callback;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
