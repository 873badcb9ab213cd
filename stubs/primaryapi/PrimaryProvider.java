// Stand-in for Firebase's com.google.firebase.auth.internal.InternalAuthProvider (firebase-auth-interop, not served) under an invented package. It is the same provider the bridge calls client.Client.
package primaryapi;

public interface PrimaryProvider extends client.Client {
}
