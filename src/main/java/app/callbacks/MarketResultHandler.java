/*
 * Routes the outcome of a market request to one callback through two handlers. The typed invoke
 * narrows the result's generic type and delegates to invoke2, which checks its arguments and gives
 * the result to RequestHelper.onSuccess with a MarketSuccessHandler and to RequestHelper.onError
 * with a MarketErrorHandler; on error the callback receives a null market and the message.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Market, ? extends Exception>, Unit> {
    public final Function2<Market, String, Unit> callback;

    public MarketResultHandler(Function2<? super Market, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Market, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Market, ? extends Exception> result) {
        // The cast only changes the static generic type; the same result object is passed on.
        invoke2(request, response, (Result<Market, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Market, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new MarketSuccessHandler(this.callback));
        RequestHelper.onError(result, new MarketErrorHandler(this.callback));
    }
}
