/*
 * Static helpers for user feedback: a spoken accessibility announcement and a short toast.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reads a message aloud through the screen reader, when one is on; used after a dialog is shown.
     * A null or empty message is not announced.
     */
    public static void announce(Activity activity, String message) {
        if (activity == null || message == null || message.length() == 0) {
            return;
        }
        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Returns early when accessibility is off, because the announcement needs an enabled
        // service to be heard.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // The decor view is the view that makes the announcement; with no window, the message is
        // dropped without an error.
        View view = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        if (view != null) {
            view.announceForAccessibility(message);
        }
    }

    /**
     * Shown for Toast.LENGTH_SHORT; neither argument is checked for null.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
