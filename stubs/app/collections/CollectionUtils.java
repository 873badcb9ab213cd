// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: hands on to it.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
