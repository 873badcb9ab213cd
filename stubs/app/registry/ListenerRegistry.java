// Stand-in for Firebase's com.google.firebase.database.core.TokenProvider (firebase-database, not served) under an invented name: RegistryEntry is its TokenChangeListener, onResult onTokenChange.
package app.registry;

public interface ListenerRegistry {
    interface RegistryEntry {
        void onResult(String token);
    }
}
