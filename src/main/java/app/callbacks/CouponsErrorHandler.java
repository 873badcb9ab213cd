package app.callbacks;

import com.caltanor.core.model.Coupon;

import java.util.List;

/**
 * Coupon error handler: a null list plus the exception's localized message.
 */
public final class CouponsErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<Coupon>, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public CouponsErrorHandler(ee.p<? super List<Coupon>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<Coupon>, String, ud.n_2>) (ee.p) callback;
    }
}
