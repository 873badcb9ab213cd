// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.Node (firebase-database, not served): a stored value.
package da;

public interface n_2 {
    // The value as plain Java types: Map, Long, Double, Boolean, String, or null.
    Object getValue();
}
