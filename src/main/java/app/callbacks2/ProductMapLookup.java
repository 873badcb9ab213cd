/*
 * Returns the value stored in the map under the product's id, exactly as map.get returns it,
 * including null when the id is absent.
 */
package app.callbacks2;

import com.caltanor.core.products.model.Product;

import java.util.Map;

public final class ProductMapLookup {
    public static Object lookupByProduct(Product product, Map map) {
        return map.get(product.getId());
    }
}
