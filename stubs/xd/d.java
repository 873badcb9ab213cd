// Stand-in for a minified name of Kotlin's kotlin.coroutines.Continuation: the real interface, renamed.
package xd;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<T> {
}
