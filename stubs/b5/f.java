// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.EventInternal (transport-runtime, not served): the getters of a stored event.
package b5;

import java.util.Map;

/**
 * Lacks EventInternal's static builder() and toBuilder().
 */
public abstract class f {
    // getAutoMetadata()
    public abstract Map<String, String> b();

    // getCode()
    public abstract Integer c();

    // getEncodedPayload()
    public abstract e_2 d();

    // getEventMillis()
    public abstract long e();

    // getTransportName()
    public abstract String g();

    // getUptimeMillis()
    public abstract long h();
}
