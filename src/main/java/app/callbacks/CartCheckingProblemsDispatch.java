/*
 * Delivers an already parsed list of cart problems to a callback as a coroutine body, with null in
 * the message slot. CartCheckingProblemsCoroutine launches it on the main dispatcher, so the
 * callback runs on that thread. invoke and invokeSuspend both end in the same callback call.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import continuations.Continuation;
import coroutines.CoroutineScope;
import failures.ResultChecks;
import kotlin.jvm.functions.Function2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$peformCartPricesCheck$1$2$1$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class CartCheckingProblemsDispatch extends SuspendLambda implements Function2 {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;
    // Parsed problems, passed to the callback unchanged.
    public final List<CartCheckingProblem> problems;

    public CartCheckingProblemsDispatch(Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2, List<CartCheckingProblem> list, Continuation<? super CartCheckingProblemsDispatch> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
        this.problems = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Function2<List<CartCheckingProblem>, String, Unit> function2 = this.callback;
        List<CartCheckingProblem> list = this.problems;
        new CartCheckingProblemsDispatch(function2, list, continuation);
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(unit);
        // invoke reaches the same result as invokeSuspend: the callback gets the stored list and
        // null, and Unit is returned.
        function2.invoke(list, null);
        return unit;
    }

    @Override
    public final Continuation<base.Unit> create(Object obj, Continuation<?> continuation) {
        // create copies both captured values into a new instance tied to the given continuation;
        // the first argument is ignored.
        return (Continuation<base.Unit>) (Continuation) new CartCheckingProblemsDispatch(this.callback, this.problems, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value carries a failure, so the callback only
        // runs on a normal start.
        ResultChecks.throwOnFailure(obj);
        this.callback.invoke(this.problems, null);
        return Unit.INSTANCE;
    }
}
