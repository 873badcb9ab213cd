/*
 * Coroutine body that turns a Fuel error into a display message and delivers it on the main
 * dispatcher. It prefers the "message" field of a JSON error body over the exception's own text.
 * If reading or parsing the body throws, it hands the thrown exception to PayCallbackFailure
 * instead of PayCallbackSuccess. Either way the callback ends up called with null first and a
 * message second.
 */
package app.callbacks;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<String, String, Unit> callback;
    public final com.github.kittinunf.fuel.core.FuelError e;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls create for each start, so it builds a fresh instance that
        // keeps the same error and callback but binds the new continuation.
        return (Continuation<Unit>) (Continuation) new MerconnectPayContinuation(this.e, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starting the coroutine means creating a fresh instance and running its body with Unit as
        // the initial resume value.
        return ((MerconnectPayContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MerconnectPayContinuation(com.github.kittinunf.fuel.core.FuelError e, Function2<? super String, ? super String, Unit> function2, Continuation<? super MerconnectPayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.e = e;
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // The exception text is the fallback; it is kept when the body is empty.
            String string = this.e.getLocalizedMessage();
            byte[] a = this.e.getResponse().getData();
            // A non-empty error body carries the message to show instead of the exception text
            if (new String(a, Charsets.UTF_8).length() != 0) {
                byte[] a2 = this.e.getResponse().getData();
                String str = new String(a2, Charsets.UTF_8);
                // A body {"message":"Card declined"} yields "Card declined"; a non-JSON body or
                // one without that key makes org.json throw, and the catch below takes over.
                string = new JSONObject(str).getString("message");
            }

            final String message = string;
            // The callback is invoked from a new coroutine on the main dispatcher, not from this
            // one.
            BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayCallbackSuccess(this.callback, message, null));
        } catch (Exception e1) {
            final Exception exception = e1;
            // The failure path reports the parsing exception's own text, not the original request
            // error.
            BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayCallbackFailure(this.callback, exception, null));
        }

        return Unit.INSTANCE;
    }
}
