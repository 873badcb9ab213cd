/*
 * One-argument callback that adds the given Product to the cart through the fragment; a null
 * product fails the Kotlin parameter check.
 */
package app.sections;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickAction extends Lambda implements Function1 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public Object invoke(Object productArg) {
        Product it = (Product) productArg;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.addToCart(it);
        return Unit.INSTANCE;
    }

    public ProductClickAction(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
