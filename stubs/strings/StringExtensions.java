// Stand-in for Kotlin's kotlin.text.StringsKt under an invented name: hands on to it.
package strings;

import kotlin.text.StringsKt;

public final class StringExtensions {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
