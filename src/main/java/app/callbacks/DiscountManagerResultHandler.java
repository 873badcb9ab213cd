/*
 * Completion handler for the discount request. It registers DiscountResponseHandler for the
 * success branch and DiscountFailureHandler for the failure branch with RequestHelper. Each wraps
 * the same callback, which takes a DiscountManager and a message string.
 */
package app.callbacks;

import com.caltanor.core.model.DiscountManager;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class DiscountManagerResultHandler extends Lambda implements Function3 {
    public final Function2<DiscountManager, String, Unit> onDiscountResult;

    public DiscountManagerResultHandler(Function2<? super DiscountManager, ? super String, Unit> onDiscountResult) {
        super(3);
        this.onDiscountResult = (Function2<DiscountManager, String, Unit>) onDiscountResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        // The request and response are checked for null but not passed on; only the result decides
        // which handler is used.
        Intrinsics.checkNotNullParameter(requestResult, "result");
        RequestHelper.onSuccess(requestResult, new DiscountResponseHandler(this.onDiscountResult));
        RequestHelper.onFailure(requestResult, new DiscountFailureHandler(this.onDiscountResult));
        return Unit.INSTANCE;
    }
}
