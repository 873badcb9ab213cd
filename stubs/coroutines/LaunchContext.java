// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: DISPATCHER is Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LaunchContext {
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getIO();
}
