/*
 * Routes a Fuel result to a one-argument string callback. Success is handled by
 * NullStringForwarder2 and failure by ErrorMessageCallback4, the same failure handler
 * StringCallbackResultHandler uses, so both classes report errors the same way. The request and
 * response arguments are cast but never read.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class StringResultHandler3 extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public StringResultHandler3(Function1<? super String, Unit> callback) {
        super(3);
        // The wildcard bound is dropped so the callback can be called with a plain String.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        ResultCallbacks.onSuccess(result, new NullStringForwarder2(this.callback));
        ResultCallbacks.onFailure(result, new ErrorMessageCallback4(this.callback));
    }
}
