// Stand-in for a minified Firebase InstanceId continuation (firebase-iid, not served; app.net.FlipbookBinding's kind 7 is the same code, merged): then(token) saves the fresh token in the shared Store under the instance id, sender and scope, and hands the token on.
package x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.c_2;

public final class e_2 implements SuccessContinuation<String, String> {
    private final FirebaseInstanceId instanceId;
    private final String senderId;
    private final String scope;

    // appId only names the request; the key is made of the instance id, sender and scope.
    public e_2(FirebaseInstanceId instanceId, String senderId, String scope, String appId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
        this.scope = scope;
    }

    @Override
    public Task<String> then(String token) {
        c_2 store = FirebaseInstanceId.j;
        String entry = c_2.a.a(token, instanceId.c.a(), System.currentTimeMillis());
        if (entry != null) {
            synchronized (store) {
                store.a_4.edit().putString(store.b(instanceId.e(), senderId, scope), entry).commit();
            }
        }
        return Tasks.forResult(token);
    }
}
