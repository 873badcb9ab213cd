/*
 * Ignores the content of a successful JSON response: once the FuelJson argument is confirmed
 * non-null, the wrapped string callback is called with null in place of a message.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullStringCallback2 extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) value, "it");
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringCallback2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }
}
