/*
 * Error hook that does no work itself: for each Fuel error it launches a MerconnectPayContinuation
 * in the global coroutine scope. That coroutine later extracts the message and calls back.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class PaymentErrorLauncher extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.core.FuelError, Unit> {
    public final Function2<String, String, Unit> callback;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.FuelError e) {
        Intrinsics.checkNotNullParameter(e, "it");
        // launch returns at once, so invoke finishes before the message is extracted or the
        // callback runs.
        BuildersKt.launch(GlobalScope.INSTANCE, oe.v_2.a, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerconnectPayContinuation(e, this.callback, null));
        return Unit.INSTANCE;
    }

    /**
     * super(1) matches the single FuelError argument.
     */
    public PaymentErrorLauncher(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }
}
