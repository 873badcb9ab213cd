/*
 * Routes a finished market-app-info request by its Result: on success to MarketAppInfoListHandler
 * and on failure to MarketAppInfoErrorHandler, with both given the same list callback.
 */
package app.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import request.RequestHelper;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

import java.util.List;

public final class MarketAppInfoListener extends Lambda implements Function3 {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Only the third argument is read; the first two are ignored.
        Result result = (Result) o2;
        RequestHelper.onSuccess(result, new MarketAppInfoListHandler(this.$callback));
        RequestHelper.onFailure(result, new MarketAppInfoErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public MarketAppInfoListener(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2) callback;
    }
}
