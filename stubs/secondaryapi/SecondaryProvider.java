// Stand-in for Firebase's com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (firebase-appcheck-interop, not served) under an invented package. It is the same provider the bridge calls config.ConfigClient.
package secondaryapi;

public interface SecondaryProvider extends config.ConfigClient {
}
