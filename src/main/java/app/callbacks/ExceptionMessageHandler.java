/*
 * Failure handler that passes only the request error's localized message to a one-argument
 * callback, dropping the status code and the response body.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ExceptionMessageHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // getLocalizedMessage can return null for an error without a message, and that null
        // reaches the callback as is.
        this.callback.invoke(requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
