// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.scheduling.DefaultScheduler (transport-runtime, not served): holds its work scheduler (a) and event store (d).
package e5;

/**
 * Lacks schedule and the executor and backend registry the real scheduler holds.
 */
public final class b {
    public final WorkScheduler a;
    public final EventStore d;

    public b(WorkScheduler workScheduler, EventStore eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }

    // The library's EventStore: o0(context, event) is persist(context, event).
    public interface EventStore {
        g5.b o0(b5.i_2 context, b5.f event);
    }

    // The library's WorkScheduler: a(context, attempt) is schedule(context, attempt).
    public interface WorkScheduler {
        void a(b5.i_2 context, int attempt);
    }
}
