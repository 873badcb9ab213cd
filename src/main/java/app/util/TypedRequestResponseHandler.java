/*
 * Success handler for the JSON flow in ResponseHandlers.handleTyped. It stores one call's request,
 * response and result and, when RequestHelper.onSuccess runs it, forwards them unchanged to the
 * caller's callback.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class TypedRequestResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;
    public final Request request;
    public final Response response;
    public final Result<FuelJson, FuelError> result;

    public TypedRequestResponseHandler(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback, Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
        super(1);
        // Unchecked cast that drops the wildcard bounds on the callback's parameter types.
        this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<FuelJson, FuelError>) result;
    }

    @Override
    public Unit invoke(FuelJson typedPayload) {
        // The parsed FuelJson is only null-checked, which throws on null. The callback gets the
        // full Result rather than the payload itself.
        Intrinsics.checkNotNullParameter(typedPayload, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
