/*
 * Routes a finished product request by its Result: on success to RelatedProductsHandler and on
 * failure to ProductErrorHandler, with both given the same three-argument callback.
 */
package app.callbacks;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import request.RequestHelper;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

import java.util.List;

public final class ProductListener extends Lambda implements Function3 {
    public final Function3<Product, List<Product>, String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Only the third argument, the Result, is used.
        Result result = (Result) o2;
        RequestHelper.onSuccess(result, new RelatedProductsHandler(this.$callback));
        RequestHelper.onFailure(result, new ProductErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public ProductListener(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function3) callback;
    }
}
