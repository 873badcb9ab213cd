// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt: E is contains; the last argument is Kotlin's default-argument mask.
package ne;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // The mask is ignored; Kotlin passes false for a defaulted ignoreCase anyway.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
