// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.util.PriorityMapping (transport-runtime, not served): a(priority) is toInt.
package j5;

public final class a {
    // The values of com.google.android.datatransport.Priority (transport-api, not served), in its order.
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    // toInt(priority): DEFAULT 0, VERY_LOW 1, HIGHEST 2, as in the library's map.
    public static int a(Priority priority) {
        return priority.ordinal();
    }
}
