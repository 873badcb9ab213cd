/*
 * Routes a Fuel result to a one-argument string callback. Success goes to EmptyStringHandler2 and
 * failure goes to ErrorMessageCallback4, so the single String argument carries whatever each of
 * them supplies. Only the Result is used; the request and response are ignored.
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

public final class StringCallbackResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public StringCallbackResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // Mistyped arguments fail here with ClassCastException, before either handler is created.
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        ResultCallbacks.onSuccess(result, new EmptyStringHandler2(this.callback));
        ResultCallbacks.onFailure(result, new ErrorMessageCallback4(this.callback));
    }
}
