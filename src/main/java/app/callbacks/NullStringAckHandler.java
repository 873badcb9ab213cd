/*
 * Acknowledges a successful JSON response by invoking a string callback with null, without reading
 * the payload.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class NullStringAckHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> $callback;

    public NullStringAckHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The null contrasts with the FuelError handlers in this package, which pass a message
        // string through the same callback type.
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
