// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: hands on to it.
package lists;

import java.util.List;

public final class CollectionsKt {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
