// Stand-in for AndroidX's androidx.collection.SimpleArrayMap under a minified package, called with its real member names: the real class, renamed.
package v;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
