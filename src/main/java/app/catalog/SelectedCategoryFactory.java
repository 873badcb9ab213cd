/*
 * Builds an empty selected-category holder. Until a category is chosen, reloadMixes treats the
 * missing selection as category 0 and selectCategory compares against null.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de selectedCategory: MutableLiveData vacío. */
public final class SelectedCategoryFactory extends Lambda implements Function0 {
    public static final SelectedCategoryFactory INSTANCE =
            new SelectedCategoryFactory();

    public SelectedCategoryFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Category> invoke() {
        return new MutableLiveData<>();
    }
}
