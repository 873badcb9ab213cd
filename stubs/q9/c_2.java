// Stand-in for a minified name of Firebase's com.google.firebase.database.DatabaseException (firebase-database, not served).
package q9;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
