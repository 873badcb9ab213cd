/*
 * Reports a Fuel request error to the discount callback as no DiscountManager together with the
 * error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.DiscountManager;

public final class DiscountFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit> callback;

    public DiscountFailureHandler(kotlin.jvm.functions.Function2<? super DiscountManager, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // DiscountResponseHandler uses the same (null, message) shape when a successful response
        // carries an error message.
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
