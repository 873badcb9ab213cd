/*
 * Response handler for the top-only recommendations request; it routes the Fuel result through
 * RequestHelper to a success handler that parses the top widgets and to an error handler that
 * forwards the failure text, both sharing one three-argument callback.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class ImpulseTopLoadHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseTopLoadHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(3);
        this.callback = (Function3) function3;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        // Request and response are ignored; only the result is passed on.
        RequestHelper.onSuccess(result, new ImpulseTopSuccessHandler(this.callback));
        RequestHelper.onError(result, new ImpulseErrorHandler2(this.callback));
        return Unit.INSTANCE;
    }
}
