// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent (transport-runtime, not served): holds the row id, context and event.
package g5;

public final class b {
    public final long id;
    public final b5.i_2 transportContext;
    public final b5.f event;

    public b(long id, b5.i_2 transportContext, b5.f event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
