// Stand-in for AndroidX's androidx.core.content.ContextCompat under an invented package, called with its real member names: the real class, renamed.
package compat;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
