// Stand-in for FirebaseUI's com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt (firebase-ui-auth, not served): E is its provider sign-in handler, S() is getAuth().
package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public class WelcomeBackIdpPrompt extends Activity {
    public final Handler E = new Handler();

    public FirebaseAuth S() {
        return FirebaseAuth.getInstance();
    }

    // ProviderSignInBase: k(auth, activity, providerId) is startSignIn. No provider can be reached, so it delivers nothing.
    public static final class Handler {
        public void k(FirebaseAuth auth, Activity activity, String providerId) {
        }
    }
}
