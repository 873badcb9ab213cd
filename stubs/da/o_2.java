// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.NodeUtilities (firebase-database, not served): b(value, priority) is NodeFromJSON.
package da;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class o_2 {
    private o_2() {
    }

    /**
     * The priority is dropped, and a map's .value and .priority keys get none of the special
     * reading the real NodeFromJSON gives them.
     */
    public static n_2 b(Object value, n_2 priority) {
        Object stored = toStored(value);
        return stored == null ? g_2.t : new Value(stored);
    }

    // Stored form: a TreeMap of child keys for objects (lists become index keys), Long or Double for numbers.
    static Object toStored(Object value) {
        if (value instanceof Map) {
            TreeMap<b, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toStored(entry.getValue());
                if (child != null) {
                    children.put(b.e(String.valueOf(entry.getKey())), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof List) {
            Map<String, Object> byIndex = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                byIndex.put(String.valueOf(i), list.get(i));
            }
            return toStored(byIndex);
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        // Strings, Booleans and any other type are kept as given; the real one throws for types it
        // can't store.
        return value;
    }

    // Plain form of a stored value: a fresh HashMap for objects, as Firebase's getValue() gives.
    static Object toPlain(Object stored) {
        if (stored instanceof TreeMap) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((TreeMap<?, ?>) stored).entrySet()) {
                map.put(((b) entry.getKey()).p, toPlain(entry.getValue()));
            }
            return map;
        }
        return stored;
    }

    static List<m_2> children(Object stored) {
        List<m_2> children = new ArrayList<>();
        if (stored instanceof TreeMap) {
            for (Map.Entry<?, ?> entry : ((TreeMap<?, ?>) stored).entrySet()) {
                children.add(new m_2((b) entry.getKey(), new Value(entry.getValue())));
            }
        }
        return children;
    }

    static final class Value implements n_2 {
        final Object stored;

        Value(Object stored) {
            this.stored = stored;
        }

        @Override
        public Object getValue() {
            return toPlain(stored);
        }
    }
}
