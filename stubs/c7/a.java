// Stand-in for a minified name of kotlinx.coroutines.BuildersKt: k(...) is launch with the default-argument mask, handed on.
package c7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Firebase's member merged into this name (o(path, null), PriorityUtilities.parsePriority) is not written here.
public final class a {
    public static Job k(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object marker) {
        // Kotlin's default-argument form: mask bit 1 leaves the context, bit 2 the start, to its default.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, (CoroutineStart) start, block);
    }
}
