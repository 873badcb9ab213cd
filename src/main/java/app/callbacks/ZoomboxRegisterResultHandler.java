/*
 * Completion handler for the Zoombox registration request. It registers ZoomboxFormFailureHandler
 * for the failure branch and ZoomboxRegisterParser for the success branch with RequestHelper. Both
 * wrap the same callback, which takes form options and a message string.
 */
package app.callbacks;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class ZoomboxRegisterResultHandler extends Lambda implements Function3 {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> onZoomboxResult;

    public ZoomboxRegisterResultHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> onZoomboxResult) {
        super(3);
        this.onZoomboxResult = (Function2<ZoomboxRegisterFormOptions, String, Unit>) onZoomboxResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Failure is registered before success, as in JsonObjectResultHandler.
        RequestHelper.onFailure(requestResult, new ZoomboxFormFailureHandler(this.onZoomboxResult));
        // On success ZoomboxRegisterParser reports JSON and stack-overflow problems through this
        // same callback with null options instead of throwing.
        RequestHelper.onSuccess(requestResult, new ZoomboxRegisterParser(this.onZoomboxResult));
        return Unit.INSTANCE;
    }
}
