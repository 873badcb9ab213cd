// Stand-in for FirebaseUI's com.firebase.ui.auth.FirebaseUiException (firebase-ui-auth, not served), merged into app.callbacks4: an error code with a message and a cause.
package app.callbacks4;

public class AppError extends Exception {
    public final int code;

    public AppError(int code, Throwable cause) {
        // Message taken from cause; FirebaseUI derives it from code.
        this(code, cause == null ? null : cause.getMessage(), cause);
    }

    public AppError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
