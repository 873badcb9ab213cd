// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt; the last argument is Kotlin's default-argument mask.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // The mask is ignored: startIndex and ignoreCase are taken as passed.
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
