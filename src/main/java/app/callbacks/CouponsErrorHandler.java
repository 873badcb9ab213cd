/*
 * On a failed coupons request, calls the stored callback with a null list and the FuelError's
 * localized message. A non-null second argument tells the caller that loading failed and no
 * coupons were parsed.
 */
package app.callbacks;

import com.caltanor.core.model.Coupon;

import java.util.List;

public final class CouponsErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public CouponsErrorHandler(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
