// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under an invented package: dispatcher is the real one, seen through the stand-in coroutines.MainCoroutineDispatcher.
package dispatch;

import coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher = new MainCoroutineDispatcher(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);
}
