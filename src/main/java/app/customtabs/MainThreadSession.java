package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import unnamed.a$d;

/**
 * Callback stub created for a {@link CustomTabsSession}.
 */
public class MainThreadSession extends a$d.a {

    /**
     * Allowed from any thread, since Looper.getMainLooper() does not depend on the caller's
     * thread.
     */
    public MainThreadSession(CustomTabsSession session) {
        // Create a new handler, explicitly using the UI Thread looper.
        new Handler(Looper.getMainLooper());
    }
}
