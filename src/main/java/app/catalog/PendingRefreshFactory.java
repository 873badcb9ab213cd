/*
 * Builds the holder behind CatalogViewModel's pendingRefresh lazy, starting at false. The shared
 * INSTANCE creates a new holder on each invoke.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de pendingRefresh: arranca en false. */
public final class PendingRefreshFactory extends Lambda implements Function0 {
    public static final PendingRefreshFactory INSTANCE = new PendingRefreshFactory();

    public PendingRefreshFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
