/*
 * Calling a finishes the product detail screen given at construction and returns ud.n_2.a.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailFinisher extends fe.j_2 implements ee.a {
    public final ProductDetailActivity activity;

    @Override
    public Object a() {
        this.activity.finish();
        return ud.n_2.a;
    }

    public ProductDetailFinisher(ProductDetailActivity activityRef) {
        super(0);
        this.activity = activityRef;
    }
}
