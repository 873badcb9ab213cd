// Stand-in for Kotlin's kotlin.text.StringsKt under an invented package: hands on to it.
package text;

public final class StringsKt {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
