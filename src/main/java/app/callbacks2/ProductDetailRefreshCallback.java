/*
 * A no-argument callback that asks the product detail activity to refresh its cart state and
 * returns Unit. It holds no state beyond the activity reference.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailRefreshCallback extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailRefreshCallback(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.refreshCartState();
        return Unit.INSTANCE;
    }
}
