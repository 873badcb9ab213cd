/*
 * Discards the JSON body and calls the one-argument callback with null. Because the body is cast
 * to FuelJson first, an argument of another type throws ClassCastException and the callback is
 * skipped.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class ResetStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ResetStringHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        this.callback.invoke(null);
    }
}
