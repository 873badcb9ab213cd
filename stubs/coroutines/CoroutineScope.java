// Stand-in for kotlinx.coroutines.CoroutineScope under an invented package: the real interface, renamed.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
