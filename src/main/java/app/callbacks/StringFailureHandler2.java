/*
 * Failure handler that hands the request error and the message callback to IzioErrorsCoroutine,
 * launched in the global scope on the IO dispatcher. The callback is then invoked from that
 * coroutine, not from this method.
 */
package app.callbacks;

import kotlin.Unit;
import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import helpers.DimensionHelper;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringFailureHandler2 extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringFailureHandler2(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // The launch returns at once, so invoke finishes before the callback is called.
        DimensionHelper.launch$default(CoroutineScopes.Global, Dispatchers.IO, 0, new IzioErrorsCoroutine(requestException, this.callback, null), 2, null);
        return Unit.INSTANCE;
    }
}
