/*
 * Routes market lists to a callback taking a list of SimplifiedMarket and a String; MarketApi uses
 * this class for both getMarkets and fetchDriveThruMarkets, so both endpoints go through
 * SimplifiedMarketsParser on success and MarketsErrorCallback on error.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DriveThruMarketsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends SimplifiedMarket>, ? extends Exception>, Unit> {
    /**
     * The single callback that both wrappers forward to.
     */
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public DriveThruMarketsHandler(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        super(3);
        // The raw cast strips the wildcard bounds of the incoming function.
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends SimplifiedMarket>, ? extends Exception> result) {
        // Narrows the generic Result before delegating; invoke itself always returns
        // Unit.INSTANCE.
        invoke2(request, response, (Result<? extends List<SimplifiedMarket>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<SimplifiedMarket>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Each null check throws before any routing happens.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The success handling is registered before the error handling.
        RequestHelper.onSuccess(result, new SimplifiedMarketsParser(this.callback));
        RequestHelper.onError(result, new MarketsErrorCallback(this.callback));
    }
}
