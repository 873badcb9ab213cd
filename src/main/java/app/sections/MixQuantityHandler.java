/*
 * Two-argument callback that forwards a selected Mix and an integer, unboxed from any Number, to
 * the fragment's openProductDetail. It rejects a null mix and returns Unit.
 */
package app.sections;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixQuantityHandler extends Lambda implements Function2 {
    public final SectionedProductsFragment fragment;

    public MixQuantityHandler(SectionedProductsFragment sectionedProductsFragment) {
        super(2);
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Mix mix = (Mix) obj;
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(mix, "product");
        this.fragment.openProductDetail(mix, i);
        return Unit.INSTANCE;
    }
}
