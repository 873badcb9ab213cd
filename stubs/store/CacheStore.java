// Stand-in for Google Data Transport's SQLiteEventStore (not served) under an invented name: LoaderCallbacks is its Function over a cursor, Entry a stored metadata row.
package store;

public final class CacheStore {
    private CacheStore() {
    }

    public interface LoaderCallbacks {
        Object process(Object cursor);
    }

    public static final class Entry {
        public final String key;
        public final String value;
        public final Object extra;

        public Entry(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
