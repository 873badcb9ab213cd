// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: hands on to it.
package vd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StringUtils {
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
