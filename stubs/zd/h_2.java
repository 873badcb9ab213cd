// Stand-in for a minified name of Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: a(value, completion) is create, g(result) is invokeSuspend.
package zd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

import xd.d;

// Built on SuspendLambda's own base, ContinuationImpl: SuspendLambda's FunctionBase<Object> would clash
// with the callers' raw ee.p (Java refuses Function<Object> and raw Function together). The callers'
// ee.p is the Function2 that launch takes.
public abstract class h_2 extends ContinuationImpl implements SuspendFunction, d<Object> {
    // The arity is Kotlin's; only the completion is handed on.
    public h_2(int arity, d<Object> completion) {
        super(completion);
    }

    public abstract d<ud.n_2> a(Object value, d<?> completion);

    public abstract Object g(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A completion from the real coroutine machinery is seen through the stand-in type.
        final Continuation<Object> real = (Continuation<Object>) completion;
        d<Object> seen = completion instanceof d ? (d<Object>) completion : new d<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
        return (Continuation) a(value, seen);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return g(result);
    }
}
