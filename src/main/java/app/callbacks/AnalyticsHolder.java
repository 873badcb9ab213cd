/*
 * Static holder for the shared analytics instance and the lock that guards its creation.
 */
package app.callbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one analytics instance of the process, made on first use under the lock.
 */
public final class AnalyticsHolder {
    public static final Object lock = new Object();
    /**
     * Volatile makes an instance written under the lock visible to threads that read it without
     * taking the lock.
     */
    public static volatile FirebaseAnalytics instance;

    private AnalyticsHolder() {
    }
}
