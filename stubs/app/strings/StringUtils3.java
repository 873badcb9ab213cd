// Stand-in for Kotlin's kotlin.text.StringsKt under an invented name; the last argument is Kotlin's default-argument mask.
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils3 {
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // mask is ignored; Kotlin's default would set ignoreCase false.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
