// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.TransportContext (transport-runtime, not served): holds the backend name, extras and priority.
package b5;

/**
 * Built with new: lacks TransportContext's builder(), withPriority and AutoValue equality.
 */
public final class i_2 {
    private final String backendName;
    private final byte[] extras;
    private final j5.a.Priority priority;

    public i_2(String backendName, byte[] extras, j5.a.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    // getBackendName()
    public String b() {
        return backendName;
    }

    // getExtras()
    public byte[] c() {
        return extras;
    }

    // getPriority()
    public j5.a.Priority d() {
        return priority;
    }
}
