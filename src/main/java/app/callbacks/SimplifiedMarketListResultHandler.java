/*
 * Routes a Fuel result for simplified markets. Success goes to SimplifiedMarketsParser and failure
 * goes to MarketsErrorCallback, both wrapping the stored callback, so callers always get a list
 * and a message through one function. Request and response are cast but otherwise unused.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class SimplifiedMarketListResultHandler extends Lambda implements Function3 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public SimplifiedMarketListResultHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        // New handler objects are made for each result, so consecutive requests share nothing.
        ResultCallbacks.onSuccess(result, new SimplifiedMarketsParser(this.callback));
        ResultCallbacks.onFailure(result, new MarketsErrorCallback(this.callback));
    }
}
