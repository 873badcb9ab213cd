package app.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiCall;
import network.ApiRequest;

import requests.RequestHelper;

import results.ResponseResult;

/**
 * Dispatches an order items result: success parses the items, failure reports an error, both
 * through the same list-and-message callback.
 */
public final class OrderItemsResultHandler extends Lambda<Unit> implements Function3<ApiCall, ApiRequest, ResponseResult, Unit> {
    public final Function2<List<OrderItem>, String, Unit> $callback;

    public OrderItemsResultHandler(Function2<? super List<OrderItem>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<OrderItem>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ApiCall apiCall, ApiRequest apiRequest, ResponseResult result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The callback is expected to see either a parsed list or an error message, not both.
        RequestHelper.onSuccess(result, new OrderItemsParser(this.$callback));
        RequestHelper.onFailure(result, new OrderItemsErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
