// Stand-in for Firebase's OptionalProvider.EMPTY_PROVIDER (firebase-components, not served) under an invented name: the state before a provider is set.
package app.components;

public final class UninitializedMarker {
    public static final UninitializedMarker INSTANCE = new UninitializedMarker();

    private UninitializedMarker() {
    }
}
