// Stand-in for Play services' com.google.android.gms.common.internal.Preconditions under an invented package: each member hands on to it.
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
