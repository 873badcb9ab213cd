// Stand-in for a GMS/Firebase internal merged into ui.tasks.ViewTask (its case 4), under an invented name:
// a holder whose dispatcher runs the ActionRunnable built on it.
package app.runnables;

public class ActionHolder {
    public Dispatcher dispatcher;

    public ActionHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void dispatch(Runnable runnable);
    }
}
