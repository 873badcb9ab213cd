/*
 * Failure handler for an integer-result callback. It passes 0 as the result, not null, together
 * with the error's localized message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorZeroIdCallback extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ErrorZeroIdCallback(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError networkError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkError, "it");
        // A failure therefore arrives with id 0, so callers that need to tell success from failure
        // must look at the message and not only the id.
        this.callback.invoke(0, networkError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
