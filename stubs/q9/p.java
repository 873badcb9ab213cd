// Stand-in for a minified name of Firebase's com.google.firebase.database.ValueEventListener (firebase-database, not served): b(snapshot) is onDataChange, a(error) onCancelled.
package q9;

public interface p {
    void b(a snapshot);

    void a(b error);
}
