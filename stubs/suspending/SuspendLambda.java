// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under an invented package: create is also taken with the stand-in continuations.Continuation.
package suspending;

import base.Unit;
import continuations.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

// Built on SuspendLambda's own base, ContinuationImpl: SuspendLambda's FunctionBase<Object> would clash
// with the callers' raw Function2 (Java refuses Function<Object> and raw Function together). The
// callers' Function2 is what launch takes.
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction, Continuation<Object> {
    // The arity is Kotlin's; only the completion is handed on.
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
    }

    public abstract Continuation<Unit> create(Object value, Continuation<?> completion);

    /**
     * In Kotlin this overload throws UnsupportedOperationException unless a subclass overrides it;
     * here it always forwards to the abstract create.
     */
    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A completion from the real coroutine machinery is seen through the stand-in type.
        final kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) completion;
        Continuation<Object> seen = completion instanceof Continuation ? (Continuation<Object>) completion : new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
        return (kotlin.coroutines.Continuation) create(value, seen);
    }
}
