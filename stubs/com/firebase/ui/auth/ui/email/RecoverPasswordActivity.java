// Stand-in for FirebaseUI's com.firebase.ui.auth.ui.email.RecoverPasswordActivity (firebase-ui-auth, not served): K is the static field R8 reads to run its class set-up.
package com.firebase.ui.auth.ui.email;

import android.app.Activity;

public class RecoverPasswordActivity extends Activity {
    public static int K;
}
