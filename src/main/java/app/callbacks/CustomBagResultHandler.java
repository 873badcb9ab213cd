/*
 * Handles the completed custom-bag request. The Result is given to RequestHelper.onSuccess with a
 * CustomBagsParser and to onFailure with a CustomBagFailureHandler, both sharing this callback.
 * That failure handler sends a null list, so the callback must accept null as its first argument.
 */
package app.callbacks;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class CustomBagResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagResultHandler(Function2<? super List<CustomBag>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        // The Request and Response are only checked for null and are never read.
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new CustomBagsParser(this.$callback));
        RequestHelper.onFailure(result, new CustomBagFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
