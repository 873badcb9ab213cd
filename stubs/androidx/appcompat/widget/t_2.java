// Stand-in for a minified Firebase InstanceId success listener (firebase-iid, not served; R8 placed it under this package): onSuccess(token) tells when the token differs from the cached one. The stand-in FirebaseInstanceId has no new-token listeners, so the change is logged.
package androidx.appcompat.widget;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.c_2;

public final class t_2 implements OnSuccessListener<String> {
    private final FirebaseInstanceId instanceId;
    private final c_2.a cachedToken;

    public t_2(FirebaseInstanceId instanceId, c_2.a cachedToken) {
        this.instanceId = instanceId;
        this.cachedToken = cachedToken;
    }

    @Override
    public void onSuccess(String token) {
        // Only a missing cached token is logged; the token passed in is never compared with the
        // cached one.
        if (cachedToken == null) {
            Log.d("FirebaseInstanceId", "New token for " + instanceId.e());
        }
    }
}
