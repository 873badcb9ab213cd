package app.callbacks;

import com.caltanor.core.model.brand.Brand;

/**
 * Failure branch for a brand request: no brand, only the error text.
 */
public final class BrandFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<Brand, String, ud.n_2> callback;

    public BrandFailureHandler(ee.p<? super Brand, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<Brand, String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
