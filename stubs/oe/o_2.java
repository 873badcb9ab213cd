// Stand-in for a minified name of kotlinx.coroutines.CoroutineDispatcher: a dispatcher that hands each dispatch on to the real one it wraps.
package oe;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class o_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public o_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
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
