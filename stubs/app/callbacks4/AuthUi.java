// Stand-in for FirebaseUI's com.firebase.ui.auth.AuthUI (firebase-ui-auth, not served) under an invented name: the app and the provider configs the sign-in intent is built from.
package app.callbacks4;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.IdentityHashMap;
import java.util.Map;

public final class AuthUi {
    private static final Map<FirebaseApp, AuthUi> INSTANCES = new IdentityHashMap<>();

    public final FirebaseApp app;

    private AuthUi(FirebaseApp app) {
        this.app = app;
    }

    public static AuthUi getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            AuthUi authUi = INSTANCES.get(app);
            if (authUi == null) {
                authUi = new AuthUi(app);
                INSTANCES.put(app, authUi);
            }
            return authUi;
        }
    }

    public static final class IdpConfig {
        public final String providerId;
        public final Bundle params;

        private IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = new Bundle(params);
        }

        // As in FirebaseUI, two configs of the same provider are equal.
        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && providerId.equals(((IdpConfig) other).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static class Builder {
            public final Bundle params = new Bundle();
            private final String providerId;

            protected Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId, params);
            }
        }

        /**
         * Unlike FirebaseUI's builders, which check their settings in build(), the phone and email
         * builders here add nothing to the base build().
         */
        public static final class PhoneBuilder extends Builder {
            public PhoneBuilder() {
                super("phone");
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super("password");
            }
        }
    }
}
