/*
 * Forwards a Fuel request error to a one-string callback as the error's localized message,
 * discarding the rest of the error.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageForwarder3 extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.core.FuelError, Unit> {
    public final Function1<String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.FuelError err) {
        Intrinsics.checkNotNullParameter(err, "it");
        // Throwable.getLocalizedMessage can return null, so the callback may receive null when the
        // error carries no message.
        this.function.invoke(err.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * super(1) sets the Lambda arity to the single error argument.
     */
    public ErrorMessageForwarder3(Function1<? super String, Unit> function1) {
        super(1);
        this.function = (Function1<String, Unit>) function1;
    }
}
