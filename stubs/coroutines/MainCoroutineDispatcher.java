// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher under an invented package: a main dispatcher that hands each dispatch on to the real one it wraps.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class MainCoroutineDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher {
    private final kotlinx.coroutines.MainCoroutineDispatcher dispatcher;

    public MainCoroutineDispatcher(kotlinx.coroutines.MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() {
        return dispatcher.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
