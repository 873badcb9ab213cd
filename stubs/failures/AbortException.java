// Stand-in for Firebase's com.google.firebase.internal.api.FirebaseNoSignedInUserException (firebase-common, not served) under an invented package.
package failures;

public class AbortException extends Exception {
    public AbortException(String message) {
        super(message);
    }
}
