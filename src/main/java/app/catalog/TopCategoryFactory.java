/*
 * Builds the top-category holder, starting with the offers category. selectCategory checks that
 * category's id to decide whether to override the requested selection.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory de topCategory: inicia con la categoría "all". */
public final class TopCategoryFactory extends Lambda implements Function0 {
    public static final TopCategoryFactory INSTANCE = new TopCategoryFactory();

    public TopCategoryFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Category> invoke() {
        return new MutableLiveData<>(Category.Companion.createOffersCategory());
    }
}
