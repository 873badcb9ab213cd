// Stand-in for a minified name of Firebase's com.google.firebase.database.core.ValidationPath (firebase-database, not served): e(path, value) is validateWithObject (the depth limit).
package v9;

import java.util.Map;

public final class s0_2 {
    private static final int MAX_PATH_DEPTH = 32;

    private s0_2() {
    }

    public static void e(i_2 path, Object value) {
        // Only depth is checked here; Firebase's ValidationPath also rejects a path longer than
        // 768 UTF-8 bytes.
        if (path.size() + depth(value, MAX_PATH_DEPTH) > MAX_PATH_DEPTH) {
            throw new q9.c_2("Path specified exceeds the maximum depth that can be written (" + MAX_PATH_DEPTH
                    + ") or object contains a cycle " + path);
        }
    }

    // Stops once past the limit, so a map that contains itself ends too.
    private static int depth(Object value, int limit) {
        if (!(value instanceof Map) || limit < 0) {
            return 0;
        }
        int deepest = 0;
        for (Object child : ((Map<?, ?>) value).values()) {
            deepest = Math.max(deepest, depth(child, limit - 1));
        }
        return deepest + 1;
    }
}
