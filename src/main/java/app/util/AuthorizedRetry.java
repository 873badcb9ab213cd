package app.util;

import app.core2.CoreApplication;

import functions.Function2;
import functions.Function3;

import lambdas.Lambda;

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import runtime.Unit;

import results.Result;

/**
 * Run once a new token is available; both string arguments are ignored.
 */
public final class AuthorizedRetry extends Lambda implements Function2<String, String, Unit> {

    public AuthorizedRetry(HttpRequest request, Function3<? super HttpRequest, ? super HttpResponse, ? super Result<byte[], ? extends HttpError>, Unit> callback) {
        super(2);
        this.request = request;
        this.callback = (Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit>) (Function3) callback;
    }

    public final HttpRequest request;
    public final Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        // The token is read again here so that the retry uses the value just stored.
        String token =
                CoreApplication.INSTANCE.getDatabase().getValue("CURRENT_ACCESS_TOKEN");

        // The retry goes straight to the callback, so a second 401 reaches the callback instead of
        // triggering another refresh.
        request
                .header("Authorization", "Bearer " +  token)
                .send(callback);
        return Unit.INSTANCE;
    }
}
