// Stand-in for Kotlin's kotlin.coroutines.Continuation under an invented package: the real interface, renamed.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
