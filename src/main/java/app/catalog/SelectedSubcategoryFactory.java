/*
 * Builds an empty selected-subcategory holder, so reloadMixes applies no subcategory filter until
 * selectSubcategory sets a value.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de selectedSubcategory: MutableLiveData vacío. */
public final class SelectedSubcategoryFactory extends Lambda implements Function0 {
    public static final SelectedSubcategoryFactory INSTANCE =
            new SelectedSubcategoryFactory();

    public SelectedSubcategoryFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Category> invoke() {
        return new MutableLiveData<>();
    }
}
