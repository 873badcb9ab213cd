package app.util;

import app.core2.CoreApplication;

import functions.Function2;
import functions.Function3;

import lambdas.Lambda;

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import typed.TypedPayload;
import typed.TypedRequests;

import runtime.Unit;

import results.Result;

/**
 * Run once a new token is available; both string arguments are ignored.
 */
public final class TypedAuthorizedRetry extends Lambda implements Function2<String, String, Unit> {

    public TypedAuthorizedRetry(HttpRequest request, Function3<? super HttpRequest, ? super HttpResponse, ? super Result<TypedPayload, ? extends HttpError>, Unit> callback) {
        super(2);
        this.request = request;
        this.callback = (Function3<HttpRequest, HttpResponse, Result<TypedPayload, ? extends HttpError>, Unit>) (Function3) callback;
    }

    public final HttpRequest request;
    public final Function3<HttpRequest, HttpResponse, Result<TypedPayload, ? extends HttpError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        // The token is read again so the retry carries the value just stored.
        String token =
                CoreApplication.INSTANCE.getDatabase().getValue("CURRENT_ACCESS_TOKEN");

        // Sending with the plain callback means a second 401 reaches the caller rather than
        // triggering another refresh.
        TypedRequests.send(request
                .header("Authorization", "Bearer " +  token),
                callback);
        return Unit.INSTANCE;
    }
}
