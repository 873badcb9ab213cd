// Stand-in for a minified name of OkHttp's okhttp3.internal.platform.ConscryptPlatform: e is ConscryptPlatform.isSupported.
package okhttp3.internal.platform;

public final class c_2 {
    public static final boolean e = ConscryptPlatform.Companion.isSupported();

    private c_2() {
    }
}
