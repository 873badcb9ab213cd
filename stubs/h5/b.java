// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (transport-runtime, not served): a is its CriticalSection, e() its execute().
package h5;

public interface b {
    interface a {
        Object e();
    }
}
