// Stand-in for FirebaseUI's com.firebase.ui.auth.data.model.Resource (firebase-ui-auth, not served) under an invented package: a value or an error.
package authui;

/**
 * No loading state or getState, unlike FirebaseUI's Resource.
 */
public final class Resource<T> {
    public final T value;
    public final Exception exception;

    private Resource(T value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T value) {
        return new Resource<>(value, null);
    }

    public static <T> Resource<T> error(Exception exception) {
        return new Resource<>(null, exception);
    }
}
