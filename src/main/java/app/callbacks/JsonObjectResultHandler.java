/*
 * Completion handler for a request whose result is a JSON object. It registers
 * NullJsonFailureHandler for the failure branch and JsonResultHandler for the success branch with
 * RequestHelper. Both wrap one callback that takes a JSONObject.
 */
package app.callbacks;

import org.json.JSONObject;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class JsonObjectResultHandler extends Lambda implements Function3 {
    public final Function1<JSONObject, Unit> onJsonResult;

    public JsonObjectResultHandler(Function1<? super JSONObject, Unit> onJsonResult) {
        super(3);
        this.onJsonResult = (Function1<JSONObject, Unit>) onJsonResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Failure is registered before success here, the reverse of the order most other handlers
        // in this package use.
        RequestHelper.onFailure(requestResult, new NullJsonFailureHandler(this.onJsonResult));
        RequestHelper.onSuccess(requestResult, new JsonResultHandler(this.onJsonResult));
        return Unit.INSTANCE;
    }
}
