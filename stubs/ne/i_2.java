// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt: w is isBlank, y is replace; the last argument is Kotlin's default-argument mask.
package ne;

import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean w(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String y(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // The mask is ignored; Kotlin passes false for a defaulted ignoreCase anyway.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
