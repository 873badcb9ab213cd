/*
 * Passes a failed request's localized error message, possibly null, to a single-string callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> $callback;

    public ErrorMessageHandler2(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This behaves the same as ErrorMessageCallback3: the caller sees only the text, not the
        // FuelError or its response.
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
