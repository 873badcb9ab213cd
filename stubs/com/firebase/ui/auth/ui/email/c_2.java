// Stand-in for a minified FirebaseUI email-link screen (firebase-ui-auth, not served): e holds its views, e.r0 the one the caller shows.
package com.firebase.ui.auth.ui.email;

import android.view.View;

public class c_2 {
    public Views e;

    public static final class Views {
        public View r0;
    }
}
