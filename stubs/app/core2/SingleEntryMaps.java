// Stand-in for Kotlin's kotlin.collections.MapsKt under an invented name: of(pair) is mapOf(pair).
package app.core2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SingleEntryMaps {
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
