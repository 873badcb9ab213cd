// Stand-in for Kotlin's kotlin.collections.ArraysKt under an invented name: joinToString (as join) with the default-argument mask, handed on.
package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static String join(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        // Kotlin's default-argument form: each set bit of mask leaves that argument to its default.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return ArraysKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }
}
