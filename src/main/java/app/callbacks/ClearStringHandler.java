/*
 * Ignores the JSON body and calls the one-argument callback with null. The body is still cast to
 * FuelJson first, so an argument of any other type fails with ClassCastException and the callback
 * never runs.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class ClearStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ClearStringHandler(Function1<? super String, Unit> callback) {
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
