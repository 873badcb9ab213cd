package app.callbacks;

import com.caltanor.core.products.model.Product;

/**
 * Success handler that parses the response body as a single JSON object product.
 */
public final class ProductCallback extends fe.j_2 implements ee.l_2 {

    public final ee.p<Product, String, ud.n_2> callback;

    public ProductCallback(ee.p<? super Product, ? super String, ud.n_2> function2) {
        super(1);
        this.callback = (ee.p<Product, String, ud.n_2>) function2;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(json, "it");
        Product parseProduct = Product.Companion.parseProduct(json.obj());
        this.callback.d(parseProduct, null);
        return ud.n_2.a;
    }
}
