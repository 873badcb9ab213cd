/*
 * Runs a no-argument callback when a request completes. The Result goes to RequestHelper.onSuccess
 * with a BytesResponseHandler and to onFailure with an EmptyResponseHandler, both holding the same
 * Function0.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class ResultDispatcherVoid extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function0<Unit> $callback;

    public ResultDispatcherVoid(Function0<Unit> function0) {
        super(3);
        // No cast is needed, since Function0 has no type parameter to narrow besides Unit.
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new BytesResponseHandler(this.$callback));
        // Because the callback takes no arguments, it cannot tell success from failure by what it
        // receives.
        RequestHelper.onFailure(result, new EmptyResponseHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
