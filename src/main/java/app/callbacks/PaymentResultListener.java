/*
 * Response callback that reports a request's outcome through one stored one-argument callback.
 * RequestHelper routes success to ResetStringHandler and failure to ErrorMessageNotifier, both
 * wrapping that callback.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;

public final class PaymentResultListener extends Lambda implements Function3 {
    /**
     * Wrapped by both handlers, so it is reached on success and on failure.
     */
    public final Function1<String, Unit> $onFailure;

    public PaymentResultListener(Function1<? super String, Unit> callback) {
        super(3);
        this.$onFailure = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are null-checked but not used; only the result decides which
        // handler runs.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new ResetStringHandler(this.$onFailure));
        RequestHelper.onFailure(result, new ErrorMessageNotifier(this.$onFailure));
        return Unit.INSTANCE;
    }
}
