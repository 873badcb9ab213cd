// Stand-in for Google Data Transport's ClientHealthMetricsStore (not served) under an invented package: read returns what was stored.
package store;

public class CacheReader {
    private Object stored;

    public void write(Object value) {
        this.stored = value;
    }

    public Object read() {
        return stored;
    }
}
