// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: each member hands on to it.
package app.helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

// The app's own showToast(activity, message), merged into this name, is not written here.
public final class CollectionHelpers {
    // optimizeReadOnlyList
    public static <T> List<T> asReadOnlyList(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
