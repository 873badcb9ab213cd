/*
 * Success callback that reads the "token" field of the "payload" object in a Fuel JSON response,
 * using getStringOrNull. It passes the value to the stored callback. Any exception, including a
 * checked JSONException, is rethrown through sneakyThrow.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import app.util.JsonExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PaymentTokenParser extends Lambda implements Function1 {
    public final Function1<String, Unit> $onToken;

    public PaymentTokenParser(Function1<? super String, Unit> callback) {
        super(1);
        this.$onToken = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            FuelJson fuelJson = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(fuelJson, "it");
            // A response with no "payload" object throws JSONException, and the callback is not
            // called.
            JSONObject jSONObject = fuelJson.obj().getJSONObject("payload");
            Function1<String, Unit> function1 = this.$onToken;
            Intrinsics.checkNotNullExpressionValue(jSONObject, "json");
            function1.invoke(JsonExtensions.getStringOrNull(jSONObject, "token"));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow itself throws, so this throw statement is never reached.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable propagates with its own type and
        // stack.
        throw (T) thrown;
    }
}
