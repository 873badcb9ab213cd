/*
 * Error callback that drops the Fuel error and calls the stored one-argument callback with null.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullStringCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public NullStringCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The error is only cast and null-checked; none of its details reach the callback.
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
