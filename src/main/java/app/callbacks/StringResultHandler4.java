/*
 * Adapts a three-argument Fuel completion callback to a one-string callback. It hands the result
 * to RequestHelper's error hook wrapped in StringErrorHandler and to its success hook wrapped in
 * ErrorMessageHandler3, which calls back with null on success.
 */
package app.callbacks;

import app.requests.RequestHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler4 extends Lambda<Unit> implements Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result, Unit> {
    public final Function1<String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.Request request, com.github.kittinunf.fuel.core.Response response, com.github.kittinunf.result.Result result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The error hook is registered before the success hook here, the reverse of the other
        // result adapters in this package.
        RequestHelper.onError(result, new StringErrorHandler(this.function));
        // A successful response reaches the callback as null, because ErrorMessageHandler3
        // discards the body.
        RequestHelper.onSuccess(result, new ErrorMessageHandler3(this.function));
        return Unit.INSTANCE;
    }

    /**
     * super(3) matches the request, response and result arguments.
     */
    public StringResultHandler4(Function1<? super String, Unit> function1) {
        super(3);
        this.function = (Function1<String, Unit>) function1;
    }
}
