// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.Utilities (firebase-database, not served): b is hardAssert, c parseUrl, g wrapOnComplete.
package y9;

import java.net.URI;
import java.net.URISyntaxException;

public final class k_2 {
    private k_2() {
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static e_2 c(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if (host == null || uri.getScheme() == null) {
                throw new q9.c_2("Invalid Firebase Database url specified: " + url);
            }
            // The namespace is always the host's first label here; Firebase's parseUrl takes it
            // from an ns query parameter when one is given.
            String namespace = host.split("\\.", -1)[0].toLowerCase();
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new e_2(new v9.m_2.Info(host.toLowerCase(), namespace, "https".equals(uri.getScheme())), new v9.i_2(path));
        } catch (URISyntaxException e) {
            throw new q9.c_2("Invalid Firebase Database url specified: " + url);
        }
    }

    // Without a listener the write is reported through the returned task instead.
    public static d<b7.i_2<Void>, q9.f.a> g(q9.f.a listener) {
        if (listener != null) {
            return new d<>(null, listener);
        }
        b7.j_2<Void> source = new b7.j_2<>();
        q9.f.a taskListener = (error, reference) -> {
            if (error != null) {
                source.setException(error.b());
            } else {
                source.setResult(null);
            }
        };
        return new d<>(source.a, taskListener);
    }
}
