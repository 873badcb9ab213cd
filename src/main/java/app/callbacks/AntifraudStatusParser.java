/*
 * Parses a successful antifraud response and reports it through a three-argument callback. invoke
 * reads the "order" object and looks up "anti_fraud_status" in it. When that value is present, it
 * is upper-cased in the pt-BR locale, mapped to an AntifraudStatus constant and sent with the
 * order's "status" string and a null error. When the lookup yields null, the callback gets three
 * nulls instead. JSON errors leave invoke unchecked through sneakyThrow.
 */
package app.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

import app.util.JsonExtensions;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;

public final class AntifraudStatusParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<AntifraudStatus, String, String, Unit> $callback;

    public AntifraudStatusParser(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when "order" is missing or not an object; that
            // exception escapes through sneakyThrow and never reaches the callback.
            JSONObject jSONObject = it.obj().getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(jSONObject, "orderJSON");
            String optString = JsonExtensions.getStringOrNull(jSONObject, "anti_fraud_status");
            if (optString == null) {
                optString = null;
            } else {
                Function3<AntifraudStatus, String, String, Unit> function3 = this.$callback;
                Locale locale = new Locale("pt", "BR");
                // Enum.valueOf needs an exact constant name: "abc" becomes "ABC", and a value with
                // no matching constant throws IllegalArgumentException out of invoke.
                String upperCase = optString.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                AntifraudStatus valueOf = AntifraudStatus.valueOf(upperCase);
                String optString2 = JsonExtensions.getStringOrNull(jSONObject, "status");
                // A missing "status" is sent as an empty string, never as null.
                function3.invoke(valueOf, optString2 == null ? "" : optString2, null);
            }
            // optString is null here only when the lookup itself returned null, so each call that
            // does not throw invokes the callback exactly once.
            if (optString == null) {
                this.$callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // sneakyThrow throws before this throw runs; the throw only tells the compiler this
            // path ends.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is rethrown without
        // appearing in any throws clause.
        throw (T) thrown;
    }
}
