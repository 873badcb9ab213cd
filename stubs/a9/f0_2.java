// Stand-in for a minified Firebase Auth internal (firebase-auth, not served) that retries verification after a SafetyNet failure: no verification is possible here, so the source fails.
package a9;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public final class f0_2 {
    public void b(FirebaseAuth auth, c0_2 request, Activity activity, b7.j_2<?> source) {
        source.trySetException(new IllegalStateException("reCAPTCHA verification is not available"));
    }
}
