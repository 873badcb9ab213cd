// Stand-in for a minified name of Firebase's com.google.firebase.installations.FirebaseInstallations (not served): no Firebase backend, so a token request fails and a registration does nothing.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class a {
    // getToken(forceRefresh)
    public b7.i_2<TokenResult> a(boolean forceRefresh) {
        return new b7.u_2<>(Tasks.<TokenResult>forException(new IOException("Firebase Installations Service is unavailable.")));
    }

    // doRegistrationOrRefresh(forceRefresh)
    public void b(boolean forceRefresh) {
    }

    // InstallationTokenResult: a() is getToken().
    public static final class TokenResult {
        private final String token;

        public TokenResult(String token) {
            this.token = token;
        }

        public String a() {
            return token;
        }
    }
}
