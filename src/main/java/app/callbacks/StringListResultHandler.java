/*
 * Routes a Fuel result for a list of strings. Success is handed to UserNamesCallback and failure
 * to StringListErrorCallback, which reports an empty list plus the error message. Both wrap the
 * same callback, so the caller receives a list and a message for either outcome.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class StringListResultHandler extends Lambda implements Function3 {
    public final Function2<List<String>, String, Unit> callback;

    public StringListResultHandler(Function2<? super List<String>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        // Handlers are rebuilt for every result, so no state survives between requests.
        ResultCallbacks.onSuccess(result, new UserNamesCallback(this.callback));
        ResultCallbacks.onFailure(result, new StringListErrorCallback(this.callback));
    }
}
