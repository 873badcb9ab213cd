// Stand-in for a minified name of Firebase's com.google.firebase.database.DatabaseError (firebase-database, not served): b() is toException().
package q9;

public final class b {
    public final int code;
    public final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public c_2 b() {
        return new c_2("Firebase Database error: " + message);
    }
}
