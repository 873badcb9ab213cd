package app.bridge;

import connection.Analytics;
import connection.Tracker;

public class AppBackgroundListener implements com.google.firebase.a.b {
    /**
     * Must be an Analytics at runtime. Pause and resume share the same key so they pair up.
     */
    public final Tracker analytics;

    public AppBackgroundListener(MarketSelectionErrorAction owner, Tracker analytics) {
        this.analytics = analytics;
    }

    // Pauses while the app is in the background and resumes when it returns.
    @Override
    public void a(boolean result) {
        if (result) {
            ((Analytics) this.analytics).pause("app_in_background");
        } else {
            ((Analytics) this.analytics).resume("app_in_background");
        }
    }
}
