// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components, not served) under an invented name: ProviderListener is its DeferredHandler, onProvided its handle.
package app.inject;

public interface DeferredProvider<T> {
    interface ProviderListener<T> {
        void onProvided(Provider<? extends T> provider);
    }
}
