// Stand-in for Kotlin's kotlin.collections.CollectionsKt and MapsKt under an invented name: each member hands on to them.
package app.helpers;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// The app's own showToast(activity, message), merged into this name, is not written here.
public final class CollectionHelpers {
    // optimizeReadOnlyList
    public static <T> List<T> asReadOnlyList(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // The stand-in pair gives way to the real pair it holds.
    public static <K, V> Map<K, V> mapOf(app.tuples.Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
