/*
 * Adapts a three-argument Fuel completion callback to a product-details callback. It ignores the
 * request and response and passes the result to RequestHelper's success and error hooks. Both
 * hooks wrap the same callback, one in ProductDetailsListHandler and one in
 * ProductDetailsErrorHandler.
 */
package app.callbacks;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

import app.requests.RequestHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsResultHandler extends Lambda<Unit> implements Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result, Unit> {
    public final Function2<List<ProductDetailsPropz>, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.Request request, com.github.kittinunf.fuel.core.Response response, com.github.kittinunf.result.Result requestResult) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        // Only the result is used; the null checks on the other two arguments still throw on null.
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // The two wrappers share one callback, and RequestHelper decides which of them receives
        // the outcome.
        RequestHelper.onSuccess(requestResult, new ProductDetailsListHandler(this.function));
        RequestHelper.onError(requestResult, new ProductDetailsErrorHandler(this.function));
        return Unit.INSTANCE;
    }

    /**
     * super(3) records the arity of the three-argument invoke.
     */
    public ProductDetailsResultHandler(Function2<? super List<ProductDetailsPropz>, ? super String, Unit> function2) {
        super(3);
        this.function = (Function2<List<ProductDetailsPropz>, String, Unit>) function2;
    }
}
