/*
 * Turns a Fuel request error into a call of the brand callback with no brand and the error's
 * localized message.
 */
package app.callbacks;

import com.caltanor.core.model.brand.Brand;

public final class BrandFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit> callback;

    public BrandFailureHandler(kotlin.jvm.functions.Function2<? super Brand, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // A null brand marks failure, and the message can itself be null if the error carries
        // none.
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
