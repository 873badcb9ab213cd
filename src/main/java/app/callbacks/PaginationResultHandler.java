package app.callbacks;

import app.requests.RequestHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes the result to success and error handlers that share one four-argument callback.
 */
public final class PaginationResultHandler extends Lambda<Unit> implements Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result, Unit> {
    public final Function4<Integer, Integer, String, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.Request request, com.github.kittinunf.fuel.core.Response response, com.github.kittinunf.result.Result requestResult) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Success is registered before error; both are set on every invocation.
        RequestHelper.onSuccess(requestResult, new WeekdaySendTimeHandler(this.function));
        RequestHelper.onError(requestResult, new WeekdayErrorHandler(this.function));
        return Unit.INSTANCE;
    }

    public PaginationResultHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> function4) {
        super(3);
        this.function = (Function4<Integer, Integer, String, String, Unit>) function4;
    }
}
