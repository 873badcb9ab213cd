// Stand-in for a minified name of Firebase's GmsRpc response continuation (not served): then() is GmsRpc.handleResponse, reading the token or the error from the reply.
package ya;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class c_2 implements Continuation<Bundle, String> {
    private final na.f rpc;

    public c_2(na.f rpc) {
        this.rpc = rpc;
    }

    @Override
    public String then(Task<Bundle> task) throws IOException {
        Bundle response = task.getResult(IOException.class);
        if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = response.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = response.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        throw new IOException(error != null ? error : "SERVICE_NOT_AVAILABLE");
    }
}
