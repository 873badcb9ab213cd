/*
 * Takes Fuel's request, response and result for a mix request and routes the Result. Success goes
 * to MixesParser and failure goes to MixListErrorCallback, both built around the same caller
 * callback, so either outcome ends in the list-and-message signature. The request and response are
 * cast but never read.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class MixListResultHandler2 extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListResultHandler2(Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        // Fresh handler objects are built for each result, so nothing carries over between
        // requests.
        ResultCallbacks.onSuccess(result, new MixesParser(this.callback));
        ResultCallbacks.onFailure(result, new MixListErrorCallback(this.callback));
    }
}
