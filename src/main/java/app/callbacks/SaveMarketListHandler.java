/*
 * Reports the outcome of MarketApi.saveMarketList, whose result carries no value, to a
 * one-argument String callback through RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveMarketListHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Unit, ? extends Exception>, Unit> {
    /**
     * Taken as passed; when saveMarketList$default fills in its default this is null, and both
     * wrappers receive it as is.
     */
    public final Function1<String, Unit> callback;

    public SaveMarketListHandler(Function1<? super String, Unit> function1) {
        // Arity 3: request, response and result.
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Unit, ? extends Exception> result) {
        invoke2(request, response, (Result<Unit, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Unit, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Checks throw on null before either wrapper is created.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // ResponseCompletionHandler on success and ErrorMessageForwarder2 on error both wrap this
        // one callback.
        RequestHelper.onSuccess(result, new ResponseCompletionHandler(this.callback));
        RequestHelper.onError(result, new ErrorMessageForwarder2(this.callback));
    }
}
