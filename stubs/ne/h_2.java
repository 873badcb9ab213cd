// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt: s(text) is toIntOrNull(text).
package ne;

import kotlin.text.StringsKt;

public final class h_2 {
    public static Integer s(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
