/*
 * Handles the completed product-list request by giving the Result to RequestHelper.onSuccess with
 * a ProductListParser and to onFailure with a ProductListErrorHandler. Both wrap the same
 * four-argument callback, which takes a list of ProductListItem, a Boolean and two strings.
 */
package app.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class ProductListResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListResultHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> function4) {
        // Arity 3 mirrors invoke's request, response and result; it is unrelated to the callback's
        // four parameters.
        super(3);
        // Unchecked cast through raw Function4 to store the wildcard-typed argument with exact
        // type arguments.
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) function4;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new ProductListParser(this.$callback));
        RequestHelper.onFailure(result, new ProductListErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
