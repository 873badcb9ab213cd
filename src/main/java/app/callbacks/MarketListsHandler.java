/*
 * Routes the shopping lists fetched by MarketApi.fetchMarketLists to a callback taking a list of
 * ProductList and a String; invoke narrows the result, and invoke2 passes it to RequestHelper's
 * success path with MarketListsParser and its error path with ProductListFailureHandler.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.ProductList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketListsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends ProductList>, ? extends Exception>, Unit> {
    /**
     * Both wrappers forward to this single callback.
     */
    public final Function2<List<ProductList>, String, Unit> callback;

    public MarketListsHandler(Function2<? super List<ProductList>, ? super String, Unit> function2) {
        super(3);
        // Casting through the raw Function2 lets the wildcard-bounded argument be stored with
        // exact type arguments.
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends ProductList>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<ProductList>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<ProductList>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Checks throw on null, so routing only happens with all three arguments present.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new MarketListsParser(this.callback));
        RequestHelper.onError(result, new ProductListFailureHandler(this.callback));
    }
}
