// Stand-in for Google Data Transport's WorkInitializer (not served), merged into app.runnables: source is its EventStore, scheduler its WorkScheduler.
package app.runnables;

import java.util.List;

import runtime.TransportContext;

public class EventDispatcher {
    public final Source source;
    public final Scheduler scheduler;

    public EventDispatcher(Source source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public interface Source {
        List<TransportContext> getPendingEvents();
    }

    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }
}
