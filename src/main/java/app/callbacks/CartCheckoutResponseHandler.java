/*
 * Completion handler for the checkout request. It hands the result to RequestHelper with
 * OrderTotalsUpdater for the success branch and CreateOrderFailureHandler for the failure branch.
 * Unlike the other handlers in this package, it passes the HTTP response object to both branches,
 * together with the five-argument callback, so each branch can read response details.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class CartCheckoutResponseHandler extends Lambda implements Function3 {
    /**
     * Takes two integers, a string, a problem list and a string; what each slot means is set by
     * the two branch handlers that fill them.
     */
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> onCheckoutResponse;

    public CartCheckoutResponseHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> onCheckoutResponse) {
        super(3);
        this.onCheckoutResponse = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) onCheckoutResponse;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // The response is checked here because, unlike the request, it is passed on to both branch
        // handlers.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        RequestHelper.onSuccess(requestResult, new OrderTotalsUpdater(this.onCheckoutResponse, response));
        RequestHelper.onFailure(requestResult, new CreateOrderFailureHandler(this.onCheckoutResponse, response));
        return Unit.INSTANCE;
    }
}
