// Stand-in for Kotlin's kotlin.collections.MapsKt under an invented name: each member hands on to it.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    // Callers hold the stand-in lang.Pair: each gives way to the real pair it holds.
    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(lang.Pair<? extends K, ? extends V>... pairs) {
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mutableMapOf(real);
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
