// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components, not served) under an invented name: Handler is its DeferredHandler, onReady its handle.
package deferred;

import app.inject.Provider;

public interface PendingValue<T> {
    interface Handler {
        void onReady(Provider provider);
    }
}
