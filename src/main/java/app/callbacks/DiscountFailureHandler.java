package app.callbacks;

import com.caltanor.core.model.DiscountManager;

/**
 * Failure branch for discount requests; reports no manager and the request exception's message.
 */
public final class DiscountFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<DiscountManager, String, ud.n_2> callback;

    public DiscountFailureHandler(ee.p<? super DiscountManager, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<DiscountManager, String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
