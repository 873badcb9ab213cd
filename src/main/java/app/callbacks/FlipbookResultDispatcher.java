/*
 * Fuel response handler for the flipbook request. It null-checks the request, response and result,
 * then gives the result to RequestHelper.onSuccess with FlipbookParser and to
 * RequestHelper.onFailure with FlipbookErrorHandler. Each wraps the same (Flipbook, String)
 * callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class FlipbookResultDispatcher extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResultDispatcher(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Both hooks are called on every response; RequestHelper decides from result which wrapper
        // actually runs.
        RequestHelper.onSuccess(result, new FlipbookParser(callback));
        RequestHelper.onFailure(result, new FlipbookErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
