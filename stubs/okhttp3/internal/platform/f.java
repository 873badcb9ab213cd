// Stand-in for a minified name of OkHttp's okhttp3.internal.platform.Platform: c is its Companion, whose a(protocols) is alpnProtocolNames(protocols).
package okhttp3.internal.platform;

import java.util.List;

import okhttp3.Protocol;

public final class f {
    public static final Companion c = new Companion();

    private f() {
    }

    public static final class Companion {
        private Companion() {
        }

        public List<String> a(List<? extends Protocol> protocols) {
            return Platform.Companion.alpnProtocolNames(protocols);
        }
    }
}
