// Stand-in for a minified name of FirebaseUI's com.firebase.ui.auth.data.model.User (firebase-ui-auth, not served).
package x3;

import android.net.Uri;

public final class i_2 {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final Uri photoUri;
    // Always null at the caller.
    public final Object extra;

    public i_2(String providerId, String email, String phoneNumber, String name, Uri photoUri, Object extra) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
        this.extra = extra;
    }
}
