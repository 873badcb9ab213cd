// Stand-in for a minified name of Kotlin's kotlin.collections.CollectionsKt: each member hands on to it.
package m8;

import java.util.List;

import kotlin.collections.CollectionsKt;

// The app's own members merged into this name (c(context, message), l(json, key)) are not written here.
public final class x_2 {
    // getLastIndex
    public static <T> int g(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    // listOf(element)
    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(pair): the stand-in pair gives way to the real one it holds
    public static <A, B> List<kotlin.Pair<A, B>> p(ud.g_2<A, B> pair) {
        return CollectionsKt.listOf(pair.toPair());
    }

    // listOf(elements)
    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // throwIndexOverflow
    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }
}
