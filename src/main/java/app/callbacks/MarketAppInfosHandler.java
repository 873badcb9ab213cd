/*
 * Delivers the app info entries of a market from MarketApi.fetchMarketAppInfos to a callback
 * taking a list of MarketAppInfo and a String; invoke narrows the result's type, and invoke2
 * routes it through RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.MarketAppInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketAppInfosHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends MarketAppInfo>, ? extends Exception>, Unit> {
    /**
     * MarketAppInfoParser and MarketAppInfoFailureHandler both wrap this one callback.
     */
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketAppInfosHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        // Arity 3: request, response and result.
        super(3);
        // The raw Function2 cast removes the wildcard bounds so that the field keeps exact type
        // arguments.
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends MarketAppInfo>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<MarketAppInfo>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<MarketAppInfo>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Each check throws on null before either wrapper is built.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new MarketAppInfoParser(this.callback));
        RequestHelper.onError(result, new MarketAppInfoFailureHandler(this.callback));
    }
}
