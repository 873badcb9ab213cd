/*
 * Handles a successful token response. It reads the access_token field from the JSON object body
 * and stores it as the CURRENT_ACCESS_TOKEN string preference in the application database. It then
 * passes the token to the wrapped two-argument callback, with null as the second argument.
 */
package app.callbacks;

import app.core2.CoreApplication;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenParser extends Lambda implements Function1 {
    public final Function2<String, String, Unit> onAccessToken;

    public AccessTokenParser(Function2<? super String, ? super String, Unit> onAccessToken) {
        super(1);
        this.onAccessToken = (Function2<String, String, Unit>) onAccessToken;
    }

    @Override
    public Object invoke(Object p0) {
        try {
            FuelJson response = (FuelJson)p0;
            Intrinsics.checkNotNullParameter(response, "it");
            // getString throws JSONException when the key is absent or cannot be read as a string;
            // the catch rethrows it unchecked, so the preference is not written and the callback
            // is not called.
            String accessToken = response.obj().getString("access_token");
            // The token is stored before the callback runs, so anything the callback starts can
            // already read it from the preference.
            CoreApplication.getDatabase().setStringPref("CURRENT_ACCESS_TOKEN", accessToken);
            this.onAccessToken.invoke(accessToken, null);
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
