// Stand-in for Kotlin's kotlin.collections.EmptyList under an invented name: INSTANCE is the real empty list.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
