// Stand-in for Kotlin's kotlin.text.StringsKt under an invented name; the last argument is Kotlin's default-argument mask.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        // The mask is ignored: ignoreCase is taken as passed.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
