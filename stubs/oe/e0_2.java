// Stand-in for a minified name of kotlinx.coroutines.GlobalScope, which is final: a scope with the real GlobalScope's context, p being INSTANCE.
package oe;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class e0_2 implements q_2 {
    public static final e0_2 p = new e0_2();

    private e0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
