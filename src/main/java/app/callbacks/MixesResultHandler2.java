/*
 * Completion handler for a Fuel request that returns mixes. Given the request, the response and
 * the result, it attaches MixesResponseParser as the success handler and MixesFailureCallback as
 * the failure handler, both wrapping the same callback. Only the result is acted on; the request
 * and response are just null-checked.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import requests.RequestHelper;

public final class MixesResultHandler2 extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesResultHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request networkRequest = (Request) obj;
        Response responseInfo = (Response) obj2;
        Result resultBody = (Result) obj3;
        Intrinsics.checkNotNullParameter(networkRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(responseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(resultBody, "result");
        // Both handlers are attached to the same result; which one runs depends on RequestHelper
        // and the state of the result.
        RequestHelper.onSuccess(resultBody, new MixesResponseParser(this.callback));
        RequestHelper.onFailure(resultBody, new MixesFailureCallback(this.callback));
        return Unit.INSTANCE;
    }
}
