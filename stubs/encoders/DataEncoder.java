// Stand-in for Firebase's com.google.firebase.encoders.DataEncoder (firebase-encoders, not served) under an invented package.
package encoders;

public interface DataEncoder {
}
