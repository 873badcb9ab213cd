// Stand-in for AndroidX's androidx.collection.ArrayMap under a minified package, called with its real member names: the real class, renamed.
package v;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
