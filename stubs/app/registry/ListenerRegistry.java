// Stand-in for Firebase's com.google.firebase.database.core.TokenProvider (firebase-database, not served) under an invented name: RegistryEntry is its TokenChangeListener, onResult onTokenChange; addListener is addTokenChangeListener, requestToken getToken, ValueCallback its GetTokenCompletionListener.
package app.registry;

import java.util.concurrent.ExecutorService;

public interface ListenerRegistry {
    void addListener(ExecutorService executor, RegistryEntry listener);

    void requestToken(boolean forceRefresh, ValueCallback callback);

    interface RegistryEntry {
        void onResult(String token);
    }

    interface ValueCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
