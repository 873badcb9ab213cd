// Stand-in for FirebaseUI's com.firebase.ui.auth.KickoffActivity (firebase-ui-auth, not served): no real sign-in, so it finishes at once as cancelled. It is a HelperActivityBase, as the real one.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

public class KickoffActivity extends helpers.HelperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
