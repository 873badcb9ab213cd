/*
 * Joins the collected error messages with newlines and passes the single string to the callback.
 * It is a coroutine body that IzioErrorsCoroutine runs on the main dispatcher.
 */
package app.callbacks;

import java.util.List;

import kotlin.Unit;
import collections.StringUtils;
import continuations.Continuation;
import coroutines.CoroutineScope;
import failures.ResultChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorsDispatch extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    // Messages in the order they appeared in the response's "errors" array.
    public final List<String> errors;

    public IzioErrorsDispatch(Function1<? super String, Unit> function1, List<String> list, Continuation<? super IzioErrorsDispatch> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
        this.errors = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke creates a new instance bound to the continuation and runs its body at once,
        // returning Unit.
        IzioErrorsDispatch dispatch = new IzioErrorsDispatch(this.callback, this.errors, continuation);
        Unit unit = Unit.INSTANCE;
        dispatch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<base.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<base.Unit>) (Continuation) new IzioErrorsDispatch(this.callback, this.errors, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // The messages are joined with "\n" as separator; for ["a","b"] the callback receives "a",
        // a newline, then "b".
        this.callback.invoke(StringUtils.join(this.errors, "\n", null, null, 0, null, null, 62));
        return Unit.INSTANCE;
    }
}
