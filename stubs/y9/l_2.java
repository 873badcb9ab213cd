// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.Validation (firebase-database, not served): a(path) validatePathString, b(path) validateRootPathString, c(value) validateWritableObject, a INVALID_PATH_REGEX.
package y9;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public final class l_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$]");
    private static final Pattern INVALID_KEY_REGEX = Pattern.compile("[\\[\\]\\.#\\$\\/\\u0000-\\u001F\\u007F]");

    private l_2() {
    }

    public static void a(String path) {
        if (a.matcher(path).find()) {
            throw new q9.c_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void b(String path) {
        if (path.startsWith(".info")) {
            a(path.substring(5));
        } else if (path.startsWith("/.info")) {
            a(path.substring(6));
        } else {
            a(path);
        }
    }

    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                boolean valid = key.length() > 0 && (key.equals(".value") || key.equals(".priority")
                        || (!key.startsWith(".") && !INVALID_KEY_REGEX.matcher(key).find()));
                if (!valid) {
                    throw new q9.c_2("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                c(entry.getValue());
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                c(item);
            }
        }
    }
}
