// Stand-in for a minified name of Firebase's com.google.firebase.database.core.ZombieEventManager (firebase-database, not served): b is the instance, a the registrations kept by query.
package v9;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class w0_2 {
    public static final w0_2 b = new w0_2();

    public final HashMap<g_2, List<g_2>> a = new HashMap<>();

    private w0_2() {
    }

    // A zombied registration leaves every list it was filed in.
    public void onZombied(g_2 registration) {
        synchronized (a) {
            // Every list is searched, where Firebase searches only those keyed by this
            // registration and its default-query copy.
            Iterator<Map.Entry<g_2, List<g_2>>> entries = a.entrySet().iterator();
            while (entries.hasNext()) {
                List<g_2> list = entries.next().getValue();
                list.removeIf(existing -> existing == registration);
                if (list.isEmpty()) {
                    entries.remove();
                }
            }
        }
    }
}
