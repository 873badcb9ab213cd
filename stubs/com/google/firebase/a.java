// Stand-in for a minified name of Firebase's com.google.firebase.FirebaseApp (firebase-common, not served): hands on to the FirebaseApp stand-in; c holds its FirebaseOptions, d its components.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a {
    private static a defaultApp;

    public final FirebaseApp app;
    // FirebaseOptions
    public final Options c;
    // ComponentRuntime
    public final Components d;
    // name
    public final String b_4;

    private a(FirebaseApp app) {
        this.app = app;
        this.c = Options.fromResource(app.getApplicationContext());
        this.d = new Components();
        this.b_4 = app.getName();
    }

    // getInstance()
    public static synchronized a c() {
        if (defaultApp == null) {
            defaultApp = new a(FirebaseApp.getInstance());
        }
        return defaultApp;
    }

    // checkNotDeleted()
    public void a() {
        app.checkNotDeleted();
    }

    // FirebaseApp.BackgroundStateChangeListener: a(background) is onBackgroundStateChanged.
    public interface b {
        void a(boolean background);
    }

    // FirebaseOptions, read as Firebase reads them: from the string resources that google-services writes.
    // b is the application id, c the database URL, g the project id.
    public static final class Options {
        public final String b;
        public final String c;
        public final String g;

        Options(String applicationId, String databaseUrl, String projectId) {
            this.b = applicationId;
            this.c = databaseUrl;
            this.g = projectId;
        }

        static Options fromResource(Context context) {
            // A missing google_app_id still gives Options here, with a null b, whereas Firebase's
            // fromResource returns null instead.
            return new Options(string(context, "google_app_id"), string(context, "firebase_database_url"), string(context, "project_id"));
        }

        private static String string(Context context, String name) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : resources.getString(id);
        }
    }

    // ComponentRuntime: a(type) is get(type); each component is made once, with its no-argument constructor.
    public static final class Components {
        private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    component = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No Firebase component of type " + type.getName(), e);
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
