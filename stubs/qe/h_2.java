// Stand-in for a minified name of kotlinx.coroutines.internal.MainDispatcherLoader: a is its dispatcher.
package qe;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class h_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;
}
