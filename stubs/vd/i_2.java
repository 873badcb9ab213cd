// Stand-in for a minified name of Kotlin's kotlin.collections.CollectionsKt: each member hands on to it.
package vd;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    // firstOrNull
    public static <T> T I(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // joinToString
    public static <T> String L(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Kotlin's default-argument form: each set bit of mask leaves that argument to its default.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, limit, truncated, transform);
    }

    // plus
    public static <T> List<T> N(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    // sortedWith
    public static <T> List<T> O(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // toIntArray
    public static int[] Q(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    // toList
    public static <T> List<T> R(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    // toMutableSet (with R, the inlined form of distinct())
    public static <T> Set<T> U(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }
}
