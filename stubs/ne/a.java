// Stand-in for a minified name of Kotlin's kotlin.text.Charsets: a is UTF_8.
package ne;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;
}
