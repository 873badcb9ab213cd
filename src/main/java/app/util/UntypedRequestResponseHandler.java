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
 * Success handler for parsed bodies: forwards the stored request, response and result to the
 * callback.
 */
public final class UntypedRequestResponseHandler extends Lambda implements Function1<Object, Unit> {
    public final Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit> callback;
    public final HttpRequest request;
    public final HttpResponse response;
    public final Result<Object, HttpError> result;

    public UntypedRequestResponseHandler(Function3<? super HttpRequest, ? super HttpResponse, ? super Result<Object, ? extends HttpError>, Unit> callback, HttpRequest request, HttpResponse response, Result<Object, ? extends HttpError> result) {
        super(1);
        this.callback = (Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<Object, HttpError>) result;
    }

    @Override
    public Unit invoke(Object value) {
        // The parsed value is only checked for null; the callback receives the whole result.
        Intrinsics.checkNotNullParameter(value, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
