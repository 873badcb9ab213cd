/*
 * Builds the mixes holder around an empty ArrayList so that MixesLoadedCallback has a list to
 * clear and refill. With a null list, results would not be copied and null would be published.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory del LiveData de mixes con lista inicial vacía. */
public final class MixesFactory extends Lambda implements Function0 {
    public static final MixesFactory INSTANCE = new MixesFactory();

    public MixesFactory() {
        super(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public MutableLiveData<List<Mix>> invoke() {
        return new MutableLiveData<>(new ArrayList());
    }
}
