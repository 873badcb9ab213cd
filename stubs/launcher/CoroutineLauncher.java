// Stand-in for kotlinx.coroutines.BuildersKt under an invented name: launch(...) is launch with the default-argument mask, handed on.
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object marker) {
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
