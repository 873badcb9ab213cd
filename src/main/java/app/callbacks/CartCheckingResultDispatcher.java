/*
 * Response handler that receives Fuel's (Request, Response, Result) triple. It null-checks the
 * request and response but does not read them. It passes the result to RequestHelper.onSuccess
 * wrapped in CartCheckingErrorCallback and to RequestHelper.onFailure wrapped in
 * CartCheckingErrorHandler, both built around the same callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class CartCheckingResultDispatcher extends Lambda implements Function3 {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    public CartCheckingResultDispatcher(Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // The $noName names mark parameters the handler never reads; only result is used below.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new CartCheckingErrorCallback(callback));
        RequestHelper.onFailure(result, new CartCheckingErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
