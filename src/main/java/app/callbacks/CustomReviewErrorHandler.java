/*
 * Reports a failed custom-review request, telling a missing review apart from other errors by the
 * HTTP status of the response given at construction.
 */
package app.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// A 404 response means there is no custom review and is not reported as an error.
public final class CustomReviewErrorHandler extends Lambda implements Function1 {

    /**
     * Kept from construction; only its status code is read.
     */
    public final com.github.kittinunf.fuel.core.Response response;

    public final Function2<CustomReview, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Exception error = (com.github.kittinunf.fuel.core.FuelError) o;
        Intrinsics.checkNotNullParameter(error, "it");
        // Example: status 404 calls callback(null, null), so the caller gets neither a review nor
        // a message; status 500 calls callback(null, message).
        if (this.response.getStatusCode() == 404) {
            this.callback.invoke(null, null);
        } else {
            this.callback.invoke(null, error.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    public CustomReviewErrorHandler(com.github.kittinunf.fuel.core.Response response, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.response = response;
        this.callback = (Function2<CustomReview, String, Unit>) callback;
    }
}
