/*
 * Adapts a three-argument Fuel completion callback to a banner-list callback. It ignores the
 * request and response and hands the result to RequestHelper's success and error hooks. Each hook
 * gets its own wrapper, BannerListResponseHandler or BannerListErrorHandler, around the same
 * caller-supplied callback.
 */
package app.callbacks;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import app.requests.RequestHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannersResultHandler extends Lambda<Unit> implements Function3<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result, Unit> {
    public final Function2<List<Banner>, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.Request request, com.github.kittinunf.fuel.core.Response response, com.github.kittinunf.result.Result requestResult) {
        // checkNotNullParameter throws if Kotlin code passes null, even for the two arguments that
        // are never read.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Both wrappers share one callback; which of them actually fires is decided inside
        // RequestHelper, not here.
        RequestHelper.onSuccess(requestResult, new BannerListResponseHandler(this.function));
        RequestHelper.onError(requestResult, new BannerListErrorHandler(this.function));
        return Unit.INSTANCE;
    }

    /**
     * super(3) records the arity that Kotlin's Lambda base class reports for this three-argument
     * function.
     */
    public BannersResultHandler(Function2<? super List<Banner>, ? super String, Unit> function2) {
        super(3);
        this.function = (Function2<List<Banner>, String, Unit>) function2;
    }
}
