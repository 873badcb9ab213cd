package app.util;

import intrinsics.Intrinsics;

import functions.Function3;

import helpers.RequestHelper;

import http.BodyParser;
import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import typed.TypedPayload;
import typed.TypedRequests;

import runtime.Unit;

import results.Result;

/**
 * Wraps requests so that a 401 refreshes the token and retries once, a 503 opens maintenance, and
 * other outcomes reach the caller's callback.
 */
public final class ResponseHandlers {
    public static void handleBytes(
                                        HttpRequest retry,
                                        Function3<? super HttpRequest, ? super HttpResponse, ? super Result<byte[], ? extends HttpError>, Unit> callback) {
       // The same retry request is sent first and kept for resending after a 401.
       retry.send(new Function3<HttpRequest, HttpResponse, Result<byte[],HttpError>, Unit>() {
            @Override public Unit invoke(HttpRequest request, HttpResponse response, Result<byte[],HttpError> result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");

                // Both handlers are registered on the result; each one forwards to the caller's
                // callback only through its own rules.
                RequestHelper.onSuccess(result, new RequestResponseHandler(callback, request, response, result));
                RequestHelper.onError(result, new ResponseErrorHandler(callback, request, response, result, retry));
                return Unit.INSTANCE;
            }
        });
    }

    public static void handleTyped(
            HttpRequest retry,
            Function3<? super HttpRequest, ? super HttpResponse, ? super Result<TypedPayload, ? extends HttpError>, Unit> callback
    ) {
        // Typed variant: sends through TypedRequests, and the retry is sent the same way.
        TypedRequests.send(retry,  new Function3<HttpRequest, HttpResponse, Result<TypedPayload, HttpError>, Unit>() {
            @Override
            public Unit invoke(HttpRequest request, HttpResponse response, Result<TypedPayload,HttpError> result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                RequestHelper.onSuccess(result, new TypedRequestResponseHandler(callback, request, response, result));
                RequestHelper.onError(result, new TypedResponseErrorHandler(callback, request, response, result, retry));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Generic variant: the body parser is kept so that a retried request is parsed the same way.
     */
    public static <T> void handleGeneric(
            HttpRequest retry,
            BodyParser<? extends T> of,
            Function3<? super HttpRequest, ? super HttpResponse, ? super Result<? extends T, ? extends HttpError>, Unit> callback
    ) {
        // Raw types let one handler serve any T; the callback and parser are cast to their Object
        // forms.
        retry.send(of, new Function3<HttpRequest, HttpResponse, Result, Unit>() {
            @Override
            public Unit invoke(HttpRequest request, HttpResponse response, Result result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                RequestHelper.onSuccess(result, new UntypedRequestResponseHandler((Function3) callback, request, response, result));
                RequestHelper.onError(result, new UntypedResponseErrorHandler((Function3) callback, request, response, result, retry, (BodyParser) of));
                return Unit.INSTANCE;
            }
        });
    }
}
