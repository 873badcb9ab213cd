/*
 * Response handler for the combined recommendations request: it hands the Fuel result to
 * RequestHelper twice, once with a success handler and once with an error handler, both wrapping
 * the same four-argument callback.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class ImpulseAllLoadHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseAllLoadHandler(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function4) {
        super(3);
        this.callback = (Function4) function4;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        // Request and response are not read; everything the handlers need comes from the result.
        RequestHelper.onSuccess(result, new ImpulseAllSuccessHandler(this.callback));
        RequestHelper.onError(result, new ImpulseAllErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
