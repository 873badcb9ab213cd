/*
 * Builds an empty sort-order holder, so MixesLoadedCallback leaves mixes in arrival order until
 * changeSortOrder stores a value.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import app.core.SortOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de sortOrder: empieza vacío. */
public final class SortOrderFactory extends Lambda implements Function0 {
    public static final SortOrderFactory INSTANCE = new SortOrderFactory();

    public SortOrderFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<SortOrder> invoke() {
        return new MutableLiveData<>();
    }
}
