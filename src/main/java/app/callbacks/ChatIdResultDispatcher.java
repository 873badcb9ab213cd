/*
 * Fuel response handler for the chat id request. After null-checking the request, response and
 * result, it passes the result to RequestHelper.onSuccess with ChatIdCallback and to
 * RequestHelper.onFailure with ErrorZeroIdCallback. Both wrap the caller's (Integer, String)
 * callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ChatIdResultDispatcher extends Lambda implements Function3 {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdResultDispatcher(Function2<? super Integer, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only checked, never read; the outcome comes solely from
        // result.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new ChatIdCallback(callback));
        RequestHelper.onFailure(result, new ErrorZeroIdCallback(callback));
        return Unit.INSTANCE;
    }
}
