// Stand-in for a minified name of Kotlin's kotlin.collections.MapsKt: i(pairs) is mapOf(pairs), l(pairs) is toMap(pairs).
package vd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ud.g_2;

// Callers hold the stand-in pair ud.g_2: each gives way to the real pair it holds.
public final class o_2 {
    @SafeVarargs
    public static <K, V> Map<K, V> i(g_2<? extends K, ? extends V>... pairs) {
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            real[n] = pairs[n].toPair();
        }
        return MapsKt.mapOf(real);
    }

    public static <K, V> Map<K, V> l(Iterable<? extends g_2<? extends K, ? extends V>> pairs) {
        List<Pair<? extends K, ? extends V>> real = new ArrayList<>();
        for (g_2<? extends K, ? extends V> pair : pairs) {
            real.add(pair.toPair());
        }
        return MapsKt.toMap(real);
    }
}
