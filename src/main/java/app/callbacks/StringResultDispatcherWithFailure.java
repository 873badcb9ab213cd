/*
 * Fuel response handler that null-checks the request, response and result. It routes the result to
 * RequestHelper.onSuccess with ClearResultCallback and to RequestHelper.onFailure with
 * StringFailureHandler2, so failures are handled in a coroutine before the String callback hears
 * of them.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class StringResultDispatcherWithFailure extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public StringResultDispatcherWithFailure(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new ClearResultCallback(callback));
        // Unlike StringResultDispatcher, the failure path here is asynchronous:
        // StringFailureHandler2 launches IzioErrorsCoroutine on the IO dispatcher.
        RequestHelper.onFailure(result, new StringFailureHandler2(callback));
        return Unit.INSTANCE;
    }
}
