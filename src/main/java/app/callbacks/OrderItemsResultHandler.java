/*
 * Handles the completed order-items request by passing the Result to RequestHelper.onSuccess with
 * an OrderItemsParser and to onFailure with an OrderItemsErrorHandler. Both wrap the same
 * callback, which takes a list of OrderItem and a string.
 */
package app.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class OrderItemsResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<OrderItem>, String, Unit> $callback;

    public OrderItemsResultHandler(Function2<? super List<OrderItem>, ? super String, Unit> function2) {
        super(3);
        // Unchecked cast through raw Function2 that keeps the same argument but fixes its type
        // arguments exactly.
        this.$callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        // Throws before any handler is registered if the Result is null.
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new OrderItemsParser(this.$callback));
        RequestHelper.onFailure(result, new OrderItemsErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
