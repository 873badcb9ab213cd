/*
 * Signals success of a request to a string callback without looking at the response content.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullStringForwarder2 extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // Throws if the response is null, and the callback is then not called; the callback is
        // called unconditionally otherwise, so it must be non-null.
        Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) o, "it");

        // The response body is ignored; success is reported with a null message.
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringForwarder2(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
