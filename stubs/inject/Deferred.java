// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components, not served) under an invented package: ProviderListener is its DeferredHandler, onDeferredReady its handle.
package inject;

import app.inject.Provider;

public interface Deferred<T> {
    interface ProviderListener {
        void onDeferredReady(Provider provider);
    }
}
