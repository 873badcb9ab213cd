/*
 * Handles the completed CRM offer request. The Result goes to RequestHelper.onSuccess with an
 * OfferCRMListParser and to onFailure with an OfferCRMFailureHandler, both sharing the same
 * callback. The success path delivers a parsed list with a null error, and the failure path
 * delivers a null list with a message.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class OfferCRMResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public OfferCRMResultHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response apiRequest, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_1");
        // Only the Result is used; the Request and Response are just checked for null.
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new OfferCRMListParser(this.$callback));
        RequestHelper.onFailure(result, new OfferCRMFailureHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
