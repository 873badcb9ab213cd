// Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common, not served): the default app of this process, holding its application context.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context applicationContext;
    private final String name;

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    // Firebase's own start-up provider makes the default app from the application; this does the same on first use.
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            defaultApp = new FirebaseApp(application.getApplicationContext(), "[DEFAULT]");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public String getName() {
        checkNotDeleted();
        return name;
    }

    // The stand-in app is never deleted.
    public void checkNotDeleted() {
    }
}
