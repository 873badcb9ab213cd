package app.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

/**
 * Product list error handler: reports vd.k_2.p as the list, false for shared, an empty update time
 * and the error message.
 */
public final class ProductListErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.r_2<List<ProductListItem>, Boolean, String, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.h(vd.k_2.p, Boolean.FALSE, "", it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public ProductListErrorHandler(ee.r_2<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.r_2<List<ProductListItem>, Boolean, String, String, ud.n_2>) (ee.r_2) callback;
    }
}
