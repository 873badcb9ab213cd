/*
 * Dispatches the result of a cart check. Success goes to OrderTotalsCallback and failure goes to
 * CartCheckingErrorHandler2, which launches a coroutine task. Unlike the list handlers, both sides
 * receive the Response as well as the four-argument callback, so the HTTP response is at hand on
 * either path.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class OrderTotalsResultHandler extends Lambda implements Function3 {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    public OrderTotalsResultHandler(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        // Response is the only one of the three Fuel arguments this class passes on.
        ResultCallbacks.onSuccess(result, new OrderTotalsCallback(this.callback, response));
        ResultCallbacks.onFailure(result, new CartCheckingErrorHandler2(this.callback, response));
    }
}
