// Stand-in for kotlinx.coroutines.GlobalScope under an invented name: INSTANCE is the real GlobalScope.
package coroutines;

public final class LaunchScope {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;
}
