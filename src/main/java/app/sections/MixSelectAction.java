/*
 * Two-argument callback that takes a Mix and its position as a Number, then opens that product's
 * detail in the fragment with the position as an int.
 */
package app.sections;

import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixSelectAction extends Lambda implements Function2 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public Object invoke(Object mixArg, Object indexArg) {
        Mix product = (Mix) mixArg;
        int index = ((Number) indexArg).intValue();
        Intrinsics.checkNotNullParameter(product, "product");
        this.fragment.openProductDetail(product, index);
        return Unit.INSTANCE;
    }

    public MixSelectAction(UnsectionedProductsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
