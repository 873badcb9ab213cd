/*
 * Reports a Fuel request error to the product-list callback, passing vd.k_2.p as the list and the
 * error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.ProductList;

import java.util.List;

public final class ProductListFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<ProductList>, String, kotlin.Unit> callback;

    public ProductListFailureHandler(kotlin.jvm.functions.Function2<? super List<ProductList>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<ProductList>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // Unlike the other failure handlers, the list slot gets vd.k_2.p instead of null.
        this.callback.invoke(vd.k_2.p, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
