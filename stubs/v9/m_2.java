// Stand-in for a minified name of Firebase's com.google.firebase.database.core.Repo (firebase-database, not served): the database's data, kept in memory and shared by every reference to the same database URL.
package v9;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class m_2 {
    // ctx; h.e is its run loop.
    public final Context h;
    // serverClock
    public final Clock b_4;
    public final Info info;

    // Plain values (Map, Long, Double, Boolean, String); read and written on the run loop only.
    private Object root;
    private final List<g_2> registrations = new ArrayList<>();
    // Listeners and completions are called on the main thread, as Firebase's Android event target does.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public m_2(Info info) {
        this.info = info;
        this.h = new Context(new y9.b());
        this.b_4 = new Clock();
    }

    // scheduleNow
    public void r(Runnable runnable) {
        h.e.a.execute(runnable);
    }

    public void setValue(i_2 path, da.n_2 node, q9.f.a listener) {
        Map<g_2, Object> before = affected(path);
        root = put(root, path.asList(), 0, node.getValue());
        finishWrite(path, before, listener);
    }

    public void updateChildren(i_2 path, Map<String, Object> update, q9.f.a listener) {
        Map<g_2, Object> before = affected(path);
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            i_2 childPath = path.i(new i_2(entry.getKey()));
            root = put(root, childPath.asList(), 0, entry.getValue());
        }
        finishWrite(path, before, listener);
    }

    public q9.a getValue(com.google.firebase.database.a query) {
        return snapshot(query.b());
    }

    public void addEventCallback(g_2 registration) {
        registrations.add(registration);
        fire(registration, snapshot(registration.e()));
    }

    // For a default query every registration of the same listener at that path goes, as in Firebase.
    public void removeEventCallback(g_2 registration) {
        aa.j_2 spec = registration.e();
        registrations.removeIf(existing -> existing.equals(registration)
                || (spec.b() && existing.e().a.equals(spec.a) && existing.isSameListener(registration)));
    }

    private void finishWrite(i_2 path, Map<g_2, Object> before, q9.f.a listener) {
        for (Map.Entry<g_2, Object> entry : before.entrySet()) {
            q9.a snapshot = snapshot(entry.getKey().e());
            if (!Objects.equals(entry.getValue(), snapshot.a())) {
                fire(entry.getKey(), snapshot);
            }
        }
        if (listener != null) {
            q9.f reference = new q9.f(this, path);
            // The completion is posted as soon as the local write ends, always with a null error.
            // Firebase waits for the server to acknowledge the write and can report an error.
            mainHandler.post(() -> listener.a(null, reference));
        }
    }

    // The registrations a write at path can change, with the value each saw before it.
    private Map<g_2, Object> affected(i_2 path) {
        Map<g_2, Object> before = new IdentityHashMap<>();
        for (g_2 registration : registrations) {
            i_2 watched = registration.e().a;
            if (watched.contains(path) || path.contains(watched)) {
                before.put(registration, snapshot(registration.e()).a());
            }
        }
        return before;
    }

    private void fire(g_2 registration, q9.a snapshot) {
        mainHandler.post(() -> {
            if (!registration.g()) {
                registration.fireEvent(snapshot);
            }
        });
    }

    private q9.a snapshot(aa.j_2 spec) {
        Object value = filter(get(spec.a), spec.params);
        return new q9.a(new q9.f(this, spec.a), da.i_2.h(da.o_2.b(value, da.g_2.t)));
    }

    private Object get(i_2 path) {
        Object node = root;
        for (String key : path.asList()) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return da.o_2.b(value, da.g_2.t).getValue();
        }
        Map<String, Object> children = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = put(children.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            children.remove(keys.get(index));
        } else {
            children.put(keys.get(index), child);
        }
        return children.isEmpty() ? null : children;
    }

    // Keeps the children whose value at the ordering child lies within the query's start and end.
    private static Object filter(Object value, aa.i_2 params) {
        // Only the start and end bounds act. Firebase's limits, and its key tie-break between
        // equal values, have no effect here.
        if (params.c == null && params.e == null) {
            return value;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        Map<String, Object> kept = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = entry.getValue();
            Object ordered = params.getIndex() == null ? child : child instanceof Map ? ((Map<?, ?>) child).get(params.getIndex()) : null;
            boolean afterStart = params.c == null || compare(ordered, params.c.getValue()) >= 0;
            boolean beforeEnd = params.e == null || compare(ordered, params.e.getValue()) <= 0;
            if (afterStart && beforeEnd) {
                kept.put((String) entry.getKey(), child);
            }
        }
        return kept.isEmpty() ? null : kept;
    }

    // Firebase's order of values: null, false, true, numbers, strings, objects.
    private static int compare(Object left, Object right) {
        int rank = Integer.compare(rank(left), rank(right));
        if (rank != 0) {
            return rank;
        }
        if (left instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof String) {
            return ((String) left).compareTo((String) right);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    // com.google.firebase.database.core.Context: e is the run loop.
    public static final class Context {
        public final y9.b e;

        Context(y9.b runLoop) {
            this.e = runLoop;
        }
    }

    // The clock of server time: b() is millis(); no server, so no offset.
    public static final class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    // RepoInfo: the database a URL names.
    public static final class Info {
        public final String host;
        public final String namespace;
        public final boolean secure;

        public Info(String host, String namespace, boolean secure) {
            this.host = host;
            this.namespace = namespace;
            this.secure = secure;
        }

        @Override
        public boolean equals(Object other) {
            // secure takes no part in equality or the hash; Firebase's RepoInfo compares it too.
            return other instanceof Info && host.equals(((Info) other).host) && namespace.equals(((Info) other).namespace);
        }

        @Override
        public int hashCode() {
            return Objects.hash(host, namespace);
        }

        @Override
        public String toString() {
            return (secure ? "https://" : "http://") + host;
        }
    }
}
