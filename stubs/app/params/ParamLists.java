// Stand-in for Kotlin's kotlin.collections.CollectionsKt under an invented name: of(elements) is listOf(elements).
// The list is raw, as the decompiled callers hand it on to typed parameters.
package app.params;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParamLists {
    @SuppressWarnings("rawtypes")
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
