/*
 * Passes a Fuel error's localized message to a one-string callback. The callback receives null if
 * the error has no message text.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageNotifier extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.core.FuelError, Unit> {
    public final Function1<String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.FuelError e) {
        Intrinsics.checkNotNullParameter(e, "it");
        // Only the message is passed on; the status code and the response body are dropped.
        this.function.invoke(e.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * super(1) matches the one-argument invoke.
     */
    public ErrorMessageNotifier(Function1<? super String, Unit> function1) {
        super(1);
        this.function = (Function1<String, Unit>) function1;
    }
}
