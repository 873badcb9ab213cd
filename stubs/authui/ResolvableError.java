// Stand-in for FirebaseUI's com.firebase.ui.auth.data.model.PendingIntentRequiredException (firebase-ui-auth, not served) under an invented package: the intent to launch and its request code.
package authui;

import android.app.PendingIntent;

import app.callbacks4.AppError;

public class ResolvableError extends AppError {
    public final PendingIntent pendingIntent;
    public final int requestCode;

    public ResolvableError(PendingIntent pendingIntent, int requestCode) {
        super(0, "Pending intent required", null);
        this.pendingIntent = pendingIntent;
        this.requestCode = requestCode;
    }
}
