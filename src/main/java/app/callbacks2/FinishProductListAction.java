package app.callbacks2;

import com.caltanor.core.activities.ProductListDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that flags the product list screen as closing before finishing it, so the
 * activity can tell a deliberate close from other exits.
 */
public final class FinishProductListAction extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;

    @Override
    public Object invoke() {
        ProductListDetailActivity activity = this.activity;
        activity.closing = true;
        activity.finish();
        return Unit.INSTANCE;
    }

    public FinishProductListAction(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }
}
