/*
 * Parses the JSON object of a successful response with Product.Companion.fromJsonObject and passes
 * the product, with a null error message, to the two-argument callback. ProductErrorCallback fills
 * the same callback type on failure.
 */
package app.callbacks;

import com.caltanor.core.products.model.Product;

public final class ProductCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<Product, String, kotlin.Unit> callback;

    public ProductCallback(kotlin.jvm.functions.Function2<? super Product, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<Product, String, kotlin.Unit>) function2;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(json, "it");
        Product parseProduct = Product.Companion.fromJsonObject(json.obj());
        this.callback.invoke(parseProduct, null);
        return ud.n_2.a;
    }
}
