/*
 * Failure handler for an (Integer, String) callback: it reports 0 as the integer and the error's
 * localized message as the string.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeHandler extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ErrorCodeHandler(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // The number is fixed at 0 whatever the HTTP status, so only the message carries the error
        // detail.
        this.callback.invoke(0, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
