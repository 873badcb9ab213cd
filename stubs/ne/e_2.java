// Stand-in for a minified name of Kotlin's kotlin.text.StringsKt: p(text) is trim(text).
package ne;

import kotlin.text.StringsKt;

public final class e_2 {
    public static CharSequence p(CharSequence text) {
        return StringsKt.trim(text);
    }
}
