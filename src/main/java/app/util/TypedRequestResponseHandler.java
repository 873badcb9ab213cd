package app.util;

import intrinsics.Intrinsics;

import functions.Function1;
import functions.Function3;

import lambdas.Lambda;

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import typed.TypedPayload;

import runtime.Unit;

import results.Result;

/**
 * Success handler for typed requests: forwards the stored request, response and result to the
 * callback.
 */
public final class TypedRequestResponseHandler extends Lambda implements Function1<TypedPayload, Unit> {
    public final Function3<HttpRequest, HttpResponse, Result<TypedPayload, ? extends HttpError>, Unit> callback;
    public final HttpRequest request;
    public final HttpResponse response;
    public final Result<TypedPayload, HttpError> result;

    public TypedRequestResponseHandler(Function3<? super HttpRequest, ? super HttpResponse, ? super Result<TypedPayload, ? extends HttpError>, Unit> callback, HttpRequest request, HttpResponse response, Result<TypedPayload, ? extends HttpError> result) {
        super(1);
        this.callback = (Function3<HttpRequest, HttpResponse, Result<TypedPayload, ? extends HttpError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<TypedPayload, HttpError>) result;
    }

    @Override
    public Unit invoke(TypedPayload typedPayload) {
        // The payload is only checked for null; the callback receives the whole result.
        Intrinsics.checkNotNullParameter(typedPayload, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
