// Stand-in for a minified name of Kotlin's kotlin.collections.EmptyList: p is the real empty list.
package vd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static final List p = CollectionsKt.emptyList();
}
