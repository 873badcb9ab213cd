// Stand-in for a minified name of Firebase's com.google.firebase.database.core.ValueEventRegistration (firebase-database, not served): a value listener on one query.
package v9;

import java.util.Objects;

public final class t0_2 extends g_2 {
    private final m_2 repo;
    private final q9.p listener;
    private final aa.j_2 spec;

    public t0_2(m_2 repo, q9.p listener, aa.j_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public aa.j_2 e() {
        return spec;
    }

    @Override
    public g_2 a(aa.j_2 newSpec) {
        return new t0_2(repo, listener, newSpec);
    }

    @Override
    public boolean isSameListener(g_2 other) {
        return other instanceof t0_2 && listener.equals(((t0_2) other).listener);
    }

    @Override
    public void fireEvent(q9.a snapshot) {
        // No zombied check comes first here, unlike Firebase, whose fireEvent drops the event once
        // the registration is zombied.
        listener.b(snapshot);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof t0_2)) {
            return false;
        }
        t0_2 registration = (t0_2) other;
        return listener.equals(registration.listener) && repo == registration.repo && spec.equals(registration.spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, spec);
    }
}
