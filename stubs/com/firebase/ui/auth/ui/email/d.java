// Stand-in for a minified FirebaseUI email screen (firebase-ui-auth, not served): q0 is its listener, A(email) the action the caller triggers.
package com.firebase.ui.auth.ui.email;

public class d {
    public Listener q0;

    public interface Listener {
        void A(String email);
    }
}
