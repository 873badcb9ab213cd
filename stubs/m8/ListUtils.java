// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: hands on to it.
package m8;

import java.util.List;

public final class ListUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
