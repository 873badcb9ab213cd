/*
 * Fuel response handler for a mix list request. After null checks on its three arguments, it hands
 * the result to RequestHelper.onSuccess with MixesJsonCallback and to RequestHelper.onFailure with
 * EmptyMixesErrorCallback. Both are built around the caller's (List<Mix>, String) callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class MixListResultDispatcher extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListResultDispatcher(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The callback type matches MixListResultHandler; only the two wrappers passed to
        // RequestHelper differ.
        RequestHelper.onSuccess(result, new MixesJsonCallback(callback));
        RequestHelper.onFailure(result, new EmptyMixesErrorCallback(callback));
        return Unit.INSTANCE;
    }
}
