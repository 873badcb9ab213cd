/*
 * Builds a one-entry map by pairing key with value and passing that pair to
 * MiscUtilsKt.toSingletonMap.
 */
package app.callbacks2;

import java.util.Map;

import app.core2.MiscUtilsKt;

public final class MapFactory {
    public static Map of(String key, Map value) {
        return MiscUtilsKt.toSingletonMap(new ud.g_2<>(key, value).toPair());
    }
}
