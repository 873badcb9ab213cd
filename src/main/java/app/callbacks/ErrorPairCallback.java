/*
 * Failure handler for a callback that takes a result string and a message. The result slot gets
 * null and the message slot gets the error's localized message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorPairCallback extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;

    public ErrorPairCallback(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError networkError = (FuelError) obj;
        // A null error is rejected here before the callback is reached.
        Intrinsics.checkNotNullParameter(networkError, "it");
        this.callback.invoke(null, networkError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
