/*
 * Delivers the visible ratings fetched by MarketApi.fetchReviews to a callback taking a list of
 * Review and a String; invoke narrows the result's type, and invoke2 routes it through
 * RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Review;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Review>, ? extends Exception>, Unit> {
    /**
     * ReviewsParser and ReviewsErrorHandler both wrap this single callback.
     */
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewsHandler(Function2<? super List<Review>, ? super String, Unit> function2) {
        super(3);
        // Casting through the raw Function2 strips the wildcard bounds.
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends Review>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<Review>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<Review>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Checks throw on null before either wrapper is built.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // The success handling is registered before the error handling.
        RequestHelper.onSuccess(result, new ReviewsParser(this.callback));
        RequestHelper.onError(result, new ReviewsErrorHandler(this.callback));
    }
}
