/*
 * One-argument callback that casts its argument to Product, rejects null and hands it to the
 * fragment's addToCart, returning Unit so it can serve as a Kotlin function value.
 */
package app.sections;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda implements Function1 {
    public final SectionedProductsFragment fragment;

    public ProductClickHandler(SectionedProductsFragment sectionedProductsFragment) {
        super(1);
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        this.fragment.addToCart(product);
        return Unit.INSTANCE;
    }
}
