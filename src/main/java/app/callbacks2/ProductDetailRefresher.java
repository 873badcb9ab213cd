/*
 * Calling a makes the product detail screen run refreshCartState and then returns ud.n_2.a.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefresher extends fe.j_2 implements ee.a {
    public final ProductDetailActivity activity;

    @Override
    public Object a() {
        this.activity.refreshCartState();
        return ud.n_2.a;
    }

    public ProductDetailRefresher(ProductDetailActivity activityRef) {
        super(0);
        this.activity = activityRef;
    }
}
