// Stand-in for Firebase Database's com.google.firebase.database.connection.PersistentConnection (firebase-database, not served) under an invented name.
package connection;

public interface Tracker {
}
