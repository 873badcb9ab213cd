// Stand-in for Firebase's com.google.firebase.FirebaseApiNotAvailableException (firebase-common, not served) under an invented package.
package errors;

public class CancelledException extends Exception {
    public CancelledException(String message) {
        super(message);
    }
}
