// Stand-in for kotlinx.coroutines.GlobalScope under an invented name: Global is the real GlobalScope.
package coroutines;

public final class CoroutineScopes {
    public static final kotlinx.coroutines.GlobalScope Global = kotlinx.coroutines.GlobalScope.INSTANCE;
}
