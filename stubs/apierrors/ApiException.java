// Stand-in for Play services' com.google.android.gms.common.api.ApiException (play-services-base, not served) under an invented package: status is its Status, pendingIntent the resolution.
package apierrors;

import android.app.PendingIntent;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // Status message alone; Play services prefixes it with the status code.
        super(status.message);
        this.status = status;
    }

    public static final class Status {
        public final String message;
        public final PendingIntent pendingIntent;

        public Status(String message, PendingIntent pendingIntent) {
            this.message = message;
            this.pendingIntent = pendingIntent;
        }
    }
}
