/*
 * Passes the custom review fetched by MarketApi.fetchCustomReviews to a callback taking a
 * CustomReview and a String, narrowing the result in invoke and routing it in invoke2.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.customreviews.CustomReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomReviewsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends CustomReview, ? extends Exception>, Unit> {
    /**
     * The success and error wrappers below both hold this callback.
     */
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewsHandler(Function2<? super CustomReview, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends CustomReview, ? extends Exception> result) {
        invoke2(request, response, (Result<CustomReview, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<CustomReview, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // The response is used further down, so it is checked under its own name like the result.
        Intrinsics.checkNotNullParameter(response, "response");
        // Throws on a null result before any routing happens.
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new CustomReviewParser(this.callback));
        // The error wrapper is the only one that also receives the Response; the success wrapper
        // gets just the callback.
        RequestHelper.onError(result, new CustomReviewErrorHandler(response, this.callback));
    }
}
