// Stand-in for Kotlin's kotlin.collections.MapsKt under an invented name: mapOf hands on to it.
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    // Callers hold the stand-ins tuple.Pair and tuples.Pair: each gives way to the real pair it holds.
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(tuple.Pair<? extends K, ? extends V>... pairs) {
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(tuples.Pair<? extends K, ? extends V>... pairs) {
        Pair<? extends K, ? extends V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
