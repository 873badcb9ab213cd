/*
 * Forwards a request failure to a one-argument callback as the error's localized message, which
 * may be null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageCallback3 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> $callback;

    public ErrorMessageCallback3(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the message reaches the caller; the FuelError itself and its cause are dropped.
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
