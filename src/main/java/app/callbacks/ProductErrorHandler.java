/*
 * Reports a failed product request to the three-argument callback with a null product, a null
 * related-products list and the FuelError's localized message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProductErrorHandler extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelError error = (FuelError) o;
        $callback.invoke(null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ProductErrorHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3) callback;
    }
}
