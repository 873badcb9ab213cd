/*
 * Coroutine body, launched by MerconnectPayContinuation on the main dispatcher, that delivers an
 * already extracted error message. It calls the two-string callback with null first and that
 * message second.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackSuccess extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<String, String, Unit> callback;
    // Either the "message" field of the error body or the error's localized text, fixed before
    // launch.
    public final String message;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create builds a new instance carrying the same callback and message, bound to the
        // continuation the coroutine machinery supplies.
        return (Continuation<Unit>) (Continuation) new PayCallbackSuccess(this.callback, this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke creates a fresh instance and runs its body at once with Unit.
        return ((PayCallbackSuccess) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PayCallbackSuccess(Function2<? super String, ? super String, Unit> function2, String message, Continuation<? super PayCallbackSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<String, String, Unit>) function2;
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume, before the callback runs.
        ResultKt.throwOnFailure(obj);
        // The first slot is always null on this path; the message travels only in the second.
        this.callback.invoke(null, this.message);
        return Unit.INSTANCE;
    }
}
