/*
 * Turns a Fuel error into a plain message: invoke casts its argument to FuelError, rejects null,
 * and passes the error's localized message to the wrapped one-argument string callback.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorMessageHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object value) {
        com.github.kittinunf.fuel.core.FuelError error = (com.github.kittinunf.fuel.core.FuelError) value;
        Intrinsics.checkNotNullParameter(error, "it");
        // The message can itself be null if the error carries none.
        callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
