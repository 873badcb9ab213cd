// Stand-in for Firebase's com.google.firebase.encoders.EncodingException (firebase-encoders, not served) under an invented package.
package encoders;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
