/*
 * Success handler for the raw byte flow in ResponseHandlers.handleBytes. It keeps the request,
 * response and result of one call and, when RequestHelper.onSuccess runs it, forwards all three to
 * the caller's callback unchanged.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class RequestResponseHandler extends Lambda<Unit> implements Function1<byte[], Unit> {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> callback;
    public final Request request;
    public final Response response;
    public final Result<byte[], FuelError> result;

    public RequestResponseHandler(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> callback, Request request, Response response, Result<byte[], ? extends FuelError> result) {
        super(1);
        // Unchecked cast that removes the wildcard bounds so the callback can be invoked with the
        // stored values.
        this.callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<byte[], FuelError>) result;
    }

    @Override
    public Unit invoke(byte[] bytes) {
        // The payload is only checked for null, which throws. The callback receives the whole
        // Result rather than the bytes.
        Intrinsics.checkNotNullParameter(bytes, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
