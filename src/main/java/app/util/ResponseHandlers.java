/*
 * Entry points that send a request and route its outcome through the shared handlers. handleBytes
 * uses Fuel's byte response, handleTyped sends through TypedRequests for a FuelJson result, and
 * handleGeneric uses responseObject with a deserializer. Each completion passes the result to both
 * RequestHelper.onSuccess and RequestHelper.onError, each with its own paired handler. The error
 * handler also gets the same Request, so a 401 can resend it with a new token.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import helpers.RequestHelper;

import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import com.github.kittinunf.fuel.json.FuelJson;
import typed.TypedRequests;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class ResponseHandlers {
    public static void handleBytes(
                                        Request retry,
                                        Function3 callback) {
       // The raw Function3 parameter is passed unchecked into handlers that expect byte-array
       // results, so the caller must supply a callback of that shape.
       retry.response(new Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>() {
            @Override public Unit invoke(Request request, Response response, Result<byte[], ? extends FuelError> result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");

                // Both handlers receive the request, response and result captured from this
                // completion, and only the error handler also gets retry.
                RequestHelper.onSuccess(result, new RequestResponseHandler(callback, request, response, result));
                RequestHelper.onError(result, new ResponseErrorHandler(callback, request, response, result, retry));
                return Unit.INSTANCE;
            }
        });
    }

    public static void handleTyped(
            Request retry,
            Function3 callback
    ) {
        TypedRequests.send(retry,  new Function3<Request, Response, Result<FuelJson, FuelError>, Unit>() {
            @Override
            public Unit invoke(Request request, Response response, Result<FuelJson,FuelError> result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                RequestHelper.onSuccess(result, new TypedRequestResponseHandler(callback, request, response, result));
                RequestHelper.onError(result, new TypedResponseErrorHandler(callback, request, response, result, retry));
                return Unit.INSTANCE;
            }
        });
    }

    public static <T> void handleGeneric(
            Request retry,
            ResponseDeserializable<? extends T> of,
            Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit> callback
    ) {
        // The result stays raw here because the deserialized type is known only as T, and the
        // handlers work with Object values.
        retry.responseObject(of, new Function3<Request, Response, Result, Unit>() {
            @Override
            public Unit invoke(Request request, Response response, Result result) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                RequestHelper.onSuccess(result, new UntypedRequestResponseHandler((Function3) callback, request, response, result));
                // The deserializer is passed along so a retry after a 401 parses the resent
                // response the same way.
                RequestHelper.onError(result, new UntypedResponseErrorHandler((Function3) callback, request, response, result, retry, (ResponseDeserializable) of));
                return Unit.INSTANCE;
            }
        });
    }
}
