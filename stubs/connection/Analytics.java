// Stand-in for Firebase Database's PersistentConnectionImpl (firebase-database, not served) under an invented name: pause is interrupt(reason), resume resume(reason); it is connected while no reason is held.
package connection;

import java.util.HashSet;
import java.util.Set;

public class Analytics implements Tracker {
    private final Set<String> interruptReasons = new HashSet<>();

    /**
     * Only records the reason; the real interrupt also drops the connection.
     */
    public synchronized void pause(String reason) {
        interruptReasons.add(reason);
    }

    public synchronized void resume(String reason) {
        interruptReasons.remove(reason);
    }

    public synchronized boolean isInterrupted() {
        return !interruptReasons.isEmpty();
    }
}
