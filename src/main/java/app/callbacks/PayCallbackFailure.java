/*
 * Coroutine body, launched by MerconnectPayContinuation on the main dispatcher when reading an
 * error body throws. It calls the two-string callback with null first and the thrown exception's
 * localized text second.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackFailure extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The callback is expected to take null in its first slot on this path; only the second slot
    // carries text.
    public final Function2<String, String, Unit> callback;
    public final Exception e;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start needs a new instance bound to the given continuation, so create
        // copies the callback and the exception into it.
        return (Continuation<Unit>) (Continuation) new PayCallbackFailure(this.callback, this.e, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke creates a fresh instance and runs its body directly with Unit as the resume
        // value.
        return ((PayCallbackFailure) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PayCallbackFailure(Function2<? super String, ? super String, Unit> function2, Exception e, Continuation<? super PayCallbackFailure> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<String, String, Unit>) function2;
        this.e = e;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure result the coroutine was resumed with, before touching the
        // callback.
        ResultKt.throwOnFailure(obj);
        // The message comes from the parsing exception and may be null if that exception has none.
        this.callback.invoke(null, this.e.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
