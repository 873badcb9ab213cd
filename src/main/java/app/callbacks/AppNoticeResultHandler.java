/*
 * Handles the completed response of an app-notice request by handing the Result to RequestHelper
 * twice. It goes to onSuccess with an AppNoticeHandler and to onFailure with an
 * AppNoticeErrorHandler, both wrapping the same notice callback. The Request and Response
 * arguments are only checked for null.
 */
package app.callbacks;

import com.caltanor.core.model.AppNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class AppNoticeResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<AppNotice, String, Unit> $callback;

    public AppNoticeResultHandler(Function2<? super AppNotice, ? super String, Unit> function2) {
        // Arity 3 matches the request, response and result parameters of invoke.
        super(3);
        this.$callback = (Function2<AppNotice, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // RequestHelper decides which of the two handlers runs for a given Result.
        RequestHelper.onSuccess(result, new AppNoticeHandler(this.$callback));
        RequestHelper.onFailure(result, new AppNoticeErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
