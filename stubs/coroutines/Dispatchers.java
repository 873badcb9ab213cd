// Stand-in for kotlinx.coroutines.Dispatchers under an invented package: DEFAULT and IO are the real ones, seen through the stand-in CoroutineDispatcher.
package coroutines;

public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
}
