/*
 * Invokes the held ProductDetailActivity's ensureMarketAndLoad whenever a() runs and returns
 * ud.n_2.a, so all the work happens in that activity method.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefreshCallback2 extends fe.j_2 implements ee.a {

    public final ProductDetailActivity activity;


    @Override
    public Object a() {
        activity.ensureMarketAndLoad();
        return ud.n_2.a;
    }

    public ProductDetailRefreshCallback2(ProductDetailActivity productDetailActivity2) {
        super(0);
        this.activity = productDetailActivity2;
    }
}
