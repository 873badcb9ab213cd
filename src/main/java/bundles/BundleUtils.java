/*
 * A single static converter from a parameter map to an Android Bundle.
 */
package bundles;

import android.os.Bundle;

import java.util.Map;

public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * Copies a map of event parameters into a bundle, each value under its own type: numbers,
     * booleans and strings as themselves, anything else as its text. Bit 1 of defaults starts a new
     * bundle instead of filling the one given; a null value is left out.
     */
    public static Bundle toBundle(Map<String, ? extends Object> map, Bundle into, int defaults) {
        // Example: defaults of 1 or 3 always give a fresh bundle; defaults of 0 or 2 fill into,
        // unless into is null.
        Bundle bundle = (defaults & 1) != 0 || into == null ? new Bundle() : into;
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            // Only these boxed types keep their type. A Short or Byte falls through to the string
            // branch, so (short) 5 is stored as "5".
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Strings also land here, where toString returns the string itself.
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
