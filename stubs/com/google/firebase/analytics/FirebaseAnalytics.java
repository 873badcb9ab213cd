// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served): events are written to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    // Its measurement client (a private field of the real class).
    public final Client client;

    private FirebaseAnalytics(Context context) {
        this.client = new Client();
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public static final class Client {
        public void logEventInternal(String origin, String name, Bundle params, boolean isDefaultEvent, boolean isScreenView, Long timestampMillis) {
            Log.d("FirebaseAnalytics", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
        }
    }
}
