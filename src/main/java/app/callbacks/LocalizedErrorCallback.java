/*
 * Failure handler that passes a network error's localized message to a one-argument string
 * callback, the same steps that ErrorMessageCallback takes.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class LocalizedErrorCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public LocalizedErrorCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError networkError = (FuelError) obj;
        // A null error is rejected by the Kotlin null check before the callback is reached.
        Intrinsics.checkNotNullParameter(networkError, "it");
        this.callback.invoke(networkError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
