// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.DefaultRunLoop (firebase-database, not served): a is its executor, one worker thread as in Firebase.
package y9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    public final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
