// Stand-in for a minified name of Firebase's com.google.firebase.database.core.EventRegistration (firebase-database, not served): e() getQuerySpec, a(spec) clone, i() zombify, g() isZombied; b is its zombie listener, c isUserInitiated.
package v9;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class g_2 {
    public w0_2 b;
    public boolean c;
    private final AtomicBoolean zombied = new AtomicBoolean(false);

    public abstract aa.j_2 e();

    public abstract g_2 a(aa.j_2 spec);

    public abstract boolean isSameListener(g_2 other);

    public abstract void fireEvent(q9.a snapshot);

    public void i() {
        if (zombied.compareAndSet(false, true) && b != null) {
            // Firebase also drops its zombie listener after calling it; here b stays set.
            b.onZombied(this);
        }
    }

    public boolean g() {
        return zombied.get();
    }
}
