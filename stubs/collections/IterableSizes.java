// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: hands on to it.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
