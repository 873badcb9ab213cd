/*
 * Handles the completed mix request by handing the Result to RequestHelper.onSuccess with a
 * MixesParser2 and to onFailure with a MixFailureHandler. Both wrap this same two-argument
 * callback.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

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

public final class MixResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixResultHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        // Unchecked cast via raw Function2, so the wildcard-typed argument can be stored with
        // exact types.
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new MixesParser2(this.$callback));
        // On failure, the callback receives an empty list, not null, as set by MixFailureHandler.
        RequestHelper.onFailure(result, new MixFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
