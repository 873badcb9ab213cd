// Stand-in for Google Data Transport's com.google.android.datatransport.runtime.retries.Function (not served) under an invented package: process is apply.
package retry;

public interface ResultCallback {
    Object process(Object input);
}
