// Stand-in for Google Data Transport's com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (not served) under an invented name: ConnectionCallbacks is its CriticalSection, runTask execute.
package sync;

/**
 * There is no runCriticalSection, unlike Data Transport's guard.
 */
public interface SyncGuard {
    interface ConnectionCallbacks {
        Object runTask();
    }
}
