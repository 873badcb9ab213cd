/*
 * Routes a completed request to a Boolean callback. The Result goes to RequestHelper.onFailure
 * with a BooleanFalseErrorHandler and to onSuccess with a LoyaltyFlagParser, which forwards the
 * response's "loyalty" flag.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class BooleanResultHandler3 extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<Boolean, Unit> $callback;

    public BooleanResultHandler3(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.$callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Failure is registered before success here, the reverse of the other result handlers in
        // this package; both handlers wrap the same callback.
        RequestHelper.onFailure(result, new BooleanFalseErrorHandler(this.$callback));
        RequestHelper.onSuccess(result, new LoyaltyFlagParser(this.$callback));
        return Unit.INSTANCE;
    }
}
