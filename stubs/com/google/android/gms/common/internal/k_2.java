// Stand-in for a minified name of Play services' com.google.android.gms.common.internal.Preconditions: j(object, message) is checkNotNull.
package com.google.android.gms.common.internal;

public final class k_2 {
    private k_2() {
    }

    public static <T> T j(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
