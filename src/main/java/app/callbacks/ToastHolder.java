/*
 * Holds one Toast in a static field shared across the process; it is null until assigned.
 */
package app.callbacks;

import android.widget.Toast;

public final class ToastHolder {
    public static Toast toast;
}
