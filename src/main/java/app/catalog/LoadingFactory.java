/*
 * Builds the loading holder starting at false, and CatalogViewModel's loaders and callbacks then
 * switch it on and off. The shared INSTANCE creates a new holder on each invoke.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de loading: arranca en false. */
public final class LoadingFactory extends Lambda implements Function0 {
    public static final LoadingFactory INSTANCE = new LoadingFactory();

    public LoadingFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
