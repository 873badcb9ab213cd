// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt; the last argument is Kotlin's default-argument mask.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // The mask is ignored: ignoreCase is always taken as passed.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
