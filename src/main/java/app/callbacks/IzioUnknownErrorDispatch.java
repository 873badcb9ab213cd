/*
 * Sends one fixed error message to the callback when the error response could not be parsed.
 * IzioErrorsCoroutine launches it on the main dispatcher. The callback is the only value it holds.
 */
package app.callbacks;

import kotlin.Unit;
import continuations.Continuation;
import coroutines.CoroutineScope;
import failures.ResultChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioUnknownErrorDispatch extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;

    public IzioUnknownErrorDispatch(Function1<? super String, Unit> function1, Continuation<? super IzioUnknownErrorDispatch> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Function1<String, Unit> function1 = this.callback;
        new IzioUnknownErrorDispatch(function1, continuation);
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(unit);
        // invoke passes the callback the same fixed text that invokeSuspend uses and returns Unit.
        function1.invoke("Erro desconhecido.");
        return unit;
    }

    @Override
    public final Continuation<base.Unit> create(Object obj, Continuation<?> continuation) {
        // create makes a new instance holding the same callback and tied to the given
        // continuation; the first argument is ignored.
        return (Continuation<base.Unit>) (Continuation) new IzioUnknownErrorDispatch(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume value, and in that case the callback does not
        // run.
        ResultChecks.throwOnFailure(obj);
        this.callback.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
