// Stand-in for kotlinx.coroutines.GlobalScope under an invented package; the real class is final: a scope with the real GlobalScope's context.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class GlobalScope implements CoroutineScope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    private GlobalScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
