package app.util;

import intrinsics.Intrinsics;

import functions.Function1;
import functions.Function3;

import lambdas.Lambda;

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import runtime.Unit;

import results.Result;

/**
 * Success handler: forwards the stored request, response and result to the callback.
 */
public final class RequestResponseHandler extends Lambda implements Function1<byte[], Unit> {
    public final Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit> callback;
    public final HttpRequest request;
    public final HttpResponse response;
    public final Result<byte[], HttpError> result;

    public RequestResponseHandler(Function3<? super HttpRequest, ? super HttpResponse, ? super Result<byte[], ? extends HttpError>, Unit> callback, HttpRequest request, HttpResponse response, Result<byte[], ? extends HttpError> result) {
        super(1);
        this.callback = (Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<byte[], HttpError>) result;
    }

    @Override
    public Unit invoke(byte[] bytes) {
        // The bytes are only checked for null; the callback receives the whole result instead.
        Intrinsics.checkNotNullParameter(bytes, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
