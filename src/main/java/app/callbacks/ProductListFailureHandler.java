package app.callbacks;

import com.caltanor.core.model.ProductList;

import java.util.List;

/**
 * Failure branch for product lists; passes the shared empty list constant rather than null along
 * with the message.
 */
public final class ProductListFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<ProductList>, String, ud.n_2> callback;

    public ProductListFailureHandler(ee.p<? super List<ProductList>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<ProductList>, String, ud.n_2>) (ee.p) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.d(vd.k_2.p, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
