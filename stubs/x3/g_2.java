// Stand-in for a minified name of FirebaseUI's com.firebase.ui.auth.data.model.Resource (firebase-ui-auth, not served): c(value) is forSuccess, a(exception) forFailure.
package x3;

public final class g_2<T> {
    /**
     * Unlike FirebaseUI's Resource, no state or used flag is kept.
     */
    public final T value;
    public final Exception exception;

    private g_2(T value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <T> g_2<T> c(T value) {
        return new g_2<>(value, null);
    }

    public static <T> g_2<T> a(Exception exception) {
        return new g_2<>(null, exception);
    }
}
