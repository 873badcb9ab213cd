/*
 * Completion handler for a request whose outcome is reported as a boolean. It checks its three
 * arguments, then hands the result to RequestHelper twice: once with TrueResultHandler for the
 * success branch and once with FalseResultHandler for the failure branch. Both wrap the same
 * boolean callback.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class BooleanResultHandler extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> onBooleanResult;

    public BooleanResultHandler(Function1<? super Boolean, Unit> onBooleanResult) {
        super(3);
        this.onBooleanResult = (Function1<Boolean, Unit>) onBooleanResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Both registrations run on every call, and only requestResult is passed on; the request
        // and response are checked for null but not otherwise used.
        RequestHelper.onSuccess(requestResult, new TrueResultHandler(this.onBooleanResult));
        RequestHelper.onFailure(requestResult, new FalseResultHandler(this.onBooleanResult));
        return Unit.INSTANCE;
    }
}
