// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served) under an invented package.
package app.inject;

public interface Provider<T> {
    T get();
}
