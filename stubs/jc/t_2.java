// Stand-in for a minified name of Kotlin's kotlin.collections.MapsKt: f(pair) is mapOf(pair).
package jc;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class t_2 {
    // The stand-in pair gives way to the real pair it holds.
    public static <K, V> Map<K, V> f(ud.g_2<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
