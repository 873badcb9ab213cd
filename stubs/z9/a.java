// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.encoding.CustomClassMapper (firebase-database, not served): a(value) is convertToPlainJavaTypes, for maps, lists and plain values.
package z9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a {
    private a() {
    }

    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        // Characters become strings here, where Firebase's mapper throws for them.
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new q9.c_2("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), a(entry.getValue()));
            }
            return map;
        }
        // Any Collection is copied here, where Firebase's mapper takes only a List and throws for
        // other collections.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(a(item));
            }
            return list;
        }
        // Firebase would map the bean's properties; the chat writes only maps and plain values.
        throw new q9.c_2("Serializing " + value.getClass().getName() + " is not supported by this stand-in");
    }
}
