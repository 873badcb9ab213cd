/*
 * Completion handler for a Fuel request whose outcome is reported as a single string. It attaches
 * EmptyStringCallback as the success handler and ErrorMessageCallback as the failure handler, both
 * wrapping the same callback. The request and response arguments are only null-checked.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import requests.RequestHelper;

public final class ResultCallbacksHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public ResultCallbacksHandler(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request networkRequest = (Request) obj;
        Response responseInfo = (Response) obj2;
        Result resultBody = (Result) obj3;
        Intrinsics.checkNotNullParameter(networkRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(responseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(resultBody, "result");
        // On failure, ErrorMessageCallback passes the error's localized message to this same
        // callback.
        RequestHelper.onSuccess(resultBody, new EmptyStringCallback(this.callback));
        RequestHelper.onFailure(resultBody, new ErrorMessageCallback(this.callback));
        return Unit.INSTANCE;
    }
}
