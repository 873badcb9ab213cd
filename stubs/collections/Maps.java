// Stand-in for Kotlin's kotlin.collections.MapsKt under an invented name: each member hands on to it.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Maps {
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
