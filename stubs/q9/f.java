// Stand-in for a minified name of Firebase's com.google.firebase.database.DatabaseReference (firebase-database, not served): f(path) is child, h(map) updateChildren; nested a is CompletionListener.
package q9;

import java.util.HashMap;
import java.util.Map;

import v9.i_2;
import v9.m_2;

public class f extends com.google.firebase.database.a {
    public f(m_2 repo, i_2 path) {
        super(repo, path, aa.i_2.i, false);
    }

    public f f(String pathString) {
        if (b_4.isEmpty()) {
            y9.l_2.b(pathString);
        } else {
            y9.l_2.a(pathString);
        }
        return new f(a_4, b_4.i(new i_2(pathString)));
    }

    /**
     * Returns nothing, unlike Firebase's updateChildren, which returns a Task that completes with
     * the write.
     */
    public void h(Map<String, Object> update) {
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            Object value = z9.a.a(entry.getValue());
            y9.l_2.c(value);
            plain.put(entry.getKey(), value);
        }
        a_4.r(() -> a_4.updateChildren(b_4, plain, null));
    }

    public interface a {
        void a(b error, f reference);
    }
}
