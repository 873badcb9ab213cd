/*
 * Takes the "payment_url" string from a JSON response and passes it to the callback as the first
 * argument, with null as the second. Whatever JsonExtensions.getStringOrNull returns for that key,
 * including for a missing one, reaches the callback unchanged.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;
import app.util.JsonExtensions;

public final class PaymentUrlHandler extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;

    public PaymentUrlHandler(Function2<? super String, ? super String, Unit> callback) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.callback = (Function2<String, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        this.callback.invoke(JsonExtensions.getStringOrNull(json.obj(), "payment_url"), null);
    }
}
