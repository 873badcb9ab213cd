// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: of(elements) is listOf(elements).
package app.params;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParamLists {
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
