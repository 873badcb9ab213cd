// Stand-in for a minified name of Google Data Transport's com.google.android.datatransport.runtime.AutoValue_EventInternal (transport-runtime, not served): an event holding its values; b is its Builder.
package b5;

import java.util.Map;

/**
 * Unlike an AutoValue class, it defines no equals, hashCode or toString, so two events with the
 * same values are unequal.
 */
public final class a extends f {
    private final String transportName;
    private final Integer code;
    private final e_2 encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;

    private a(String transportName, Integer code, e_2 encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    @Override
    public Map<String, String> b() {
        return autoMetadata;
    }

    @Override
    public Integer c() {
        return code;
    }

    @Override
    public e_2 d() {
        return encodedPayload;
    }

    @Override
    public long e() {
        return eventMillis;
    }

    @Override
    public String g() {
        return transportName;
    }

    @Override
    public long h() {
        return uptimeMillis;
    }

    // The Builder: field f is the auto metadata, field b the code.
    public static final class b {
        public Map<String, String> f;
        public Integer b;
        private String transportName;
        private e_2 encodedPayload;
        private long eventMillis;
        private long uptimeMillis;

        // setEncodedPayload(payload)
        public b d(e_2 payload) {
            this.encodedPayload = payload;
            return this;
        }

        // setEventMillis(millis)
        public b e(long millis) {
            this.eventMillis = millis;
            return this;
        }

        // setTransportName(name)
        public b f(String name) {
            this.transportName = name;
            return this;
        }

        // setUptimeMillis(millis)
        public b g(long millis) {
            this.uptimeMillis = millis;
            return this;
        }

        // build()
        public a b() {
            // AutoValue's build() throws IllegalStateException for an unset required property;
            // this builds with nulls and zeros.
            return new a(transportName, b, encodedPayload, eventMillis, uptimeMillis, f);
        }
    }
}
