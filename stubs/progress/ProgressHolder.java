// Stand-in for AndroidX SwipeRefreshLayout's OnRefreshListener holder under an invented name: Listener.reload is onRefresh.
package progress;

public final class ProgressHolder {
    private ProgressHolder() {
    }

    public interface Listener {
        void reload();
    }
}
