/*
 * Passes the markets serving a neighborhood or cep, from MarketApi.fetchMarketsByNeighborhood, to
 * a callback taking a list of Market and a String; invoke narrows the result, and invoke2 routes
 * it through RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Market;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketsByNeighborhoodHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Market>, ? extends Exception>, Unit> {
    /**
     * MarketListHandler and MarketsErrorHandler both hold this callback.
     */
    public final Function2<List<Market>, String, Unit> callback;

    public MarketsByNeighborhoodHandler(Function2<? super List<Market>, ? super String, Unit> function2) {
        super(3);
        // The raw cast drops the wildcard bounds of the incoming function.
        this.callback = (Function2<List<Market>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends Market>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<Market>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<Market>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // The response is used below, so it is checked under its own name like the result.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new MarketListHandler(this.callback));
        // Only the error wrapper also receives the Response; the success wrapper gets just the
        // callback.
        RequestHelper.onError(result, new MarketsErrorHandler(response, this.callback));
    }
}
