// Stand-in for Kotlin's kotlin.collections.EmptyList under a minified package: INSTANCE is the real empty list.
package vd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
