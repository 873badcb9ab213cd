/*
 * Reports a failed product request by giving the two-argument callback a null product and the
 * FuelError's localized message. This mirrors the shape ProductCallback uses on success.
 */
package app.callbacks;

import com.caltanor.core.products.model.Product;

public final class ProductErrorCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<Product, String, kotlin.Unit> callback;

    public ProductErrorCallback(kotlin.jvm.functions.Function2<? super Product, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<Product, String, kotlin.Unit>) function2;
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
