// Stand-in for Firebase Auth's com.google.firebase.auth.AuthCredential (firebase-auth, not served) under an invented package: only held and passed on.
package authcore;

/**
 * Lacks AuthCredential's getProvider and getSignInMethod.
 */
public class Credential {
}
