// Stand-in for a minified name of Firebase's com.google.firebase.iid.GmsRpc (not served): a the app, b the Metadata, c the Rpc, d/e the user-agent and heart-beat providers, f the installations.
package na;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class f {
    public final com.google.firebase.a a;
    public final com.google.firebase.iid.a b;
    public final Rpc c;
    public final app.inject.Provider<ya.g_2> d;
    public final app.inject.Provider<ma.d> e;
    public final com.google.firebase.installations.a f;

    public f(com.google.firebase.a app, com.google.firebase.iid.a metadata, Rpc rpc, app.inject.Provider<ya.g_2> userAgent,
            app.inject.Provider<ma.d> heartBeatInfo, com.google.firebase.installations.a installations) {
        this.a = app;
        this.b = metadata;
        this.c = rpc;
        this.d = userAgent;
        this.e = heartBeatInfo;
        this.f = installations;
    }

    // com.google.android.gms.cloudmessaging.Rpc: a(extras) is send(extras). Without Google Play services it fails, as there.
    public static final class Rpc {
        public b7.i_2<Bundle> a(Bundle extras) {
            // This fails on every call, even with Google Play services present, where the real Rpc
            // sends the extras to them.
            return new b7.u_2<>(Tasks.<Bundle>forException(new IOException("MISSING_INSTANCEID_SERVICE")));
        }
    }
}
