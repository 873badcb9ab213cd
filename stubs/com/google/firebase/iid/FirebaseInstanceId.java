// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid needs firebase-common, not served): d is its GmsRpc, a_4 its file executor, c its Metadata, j the shared Store, e() getId().
package com.google.firebase.iid;

import android.content.Context;

import java.util.concurrent.Executor;

public final class FirebaseInstanceId {
    public static c_2 j;

    public final na.f d;
    public final Executor a_4;
    public final a c;
    private final String id;

    public FirebaseInstanceId(Context context, na.f rpc, a metadata, Executor fileIoExecutor, String id) {
        synchronized (FirebaseInstanceId.class) {
            if (j == null) {
                j = new c_2(context);
            }
        }
        this.d = rpc;
        this.c = metadata;
        this.a_4 = fileIoExecutor;
        this.id = id;
    }

    public String e() {
        return id;
    }
}
