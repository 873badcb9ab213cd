// Stand-in for a minified name of Firebase's com.google.firebase.platforminfo.UserAgentPublisher (not served): a() is getUserAgent().
package ya;

public interface g_2 {
    String a();
}
