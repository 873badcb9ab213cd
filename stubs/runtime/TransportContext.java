// Stand-in for Google Data Transport's com.google.android.datatransport.runtime.TransportContext (not served) under an invented package: the backend name of a pending batch.
package runtime;

/**
 * Only the backend name; the library's class also carries extras and a priority.
 */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
