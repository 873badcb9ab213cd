// Stand-in for Firebase's com.google.firebase.components.OptionalProvider (firebase-components, not served) under an invented name: state is its provider (UninitializedMarker until set), listener its pending handler.
package app.components;

import app.inject.DeferredProvider;

public final class ProductDetailsLauncher {
    public volatile Object state = UninitializedMarker.INSTANCE;
    public DeferredProvider.ProviderListener<Object> listener;

    public ProductDetailsLauncher(DeferredProvider.ProviderListener<Object> listener) {
        this.listener = listener;
    }
}
