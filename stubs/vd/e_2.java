// Stand-in for a minified name of Kotlin's kotlin.collections.CollectionsKt (its Iterables part): F(items, size) is collectionSizeOrDefault.
package vd;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static <T> int F(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
