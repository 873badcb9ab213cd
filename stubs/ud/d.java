// Stand-in for a minified name of Kotlin's kotlin.Lazy: the real interface, renamed.
package ud;

import kotlin.Lazy;

public interface d<T> extends Lazy<T> {
}
