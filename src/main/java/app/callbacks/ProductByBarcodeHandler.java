/*
 * Routes the product found by barcode in MarketApi.fetchProductByBarcode to a callback taking a
 * Product and a String; invoke narrows the result, and invoke2 sends it down RequestHelper's
 * success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductByBarcodeHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Product, ? extends Exception>, Unit> {
    /**
     * ProductCallback on success and ProductErrorCallback on error both wrap this callback.
     */
    public final Function2<Product, String, Unit> callback;

    public ProductByBarcodeHandler(Function2<? super Product, ? super String, Unit> function2) {
        // Arity 3: request, response and result.
        super(3);
        this.callback = (Function2<Product, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Product, ? extends Exception> result) {
        // Casts the wildcard Result to the exact type that invoke2 takes.
        invoke2(request, response, (Result<Product, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Product, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Each check throws on null before either wrapper exists.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new ProductCallback(this.callback));
        RequestHelper.onError(result, new ProductErrorCallback(this.callback));
    }
}
