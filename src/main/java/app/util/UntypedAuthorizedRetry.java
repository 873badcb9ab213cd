package app.util;

import app.core2.CoreApplication;

import functions.Function2;
import functions.Function3;

import lambdas.Lambda;

import http.BodyParser;
import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import runtime.Unit;

import results.Result;

/**
 * Run once a new token is available; both string arguments are ignored.
 */
public final class UntypedAuthorizedRetry extends Lambda implements Function2<String, String, Unit> {

    public UntypedAuthorizedRetry(HttpRequest request, BodyParser<Object> body, Function3<? super HttpRequest, ? super HttpResponse, ? super Result<Object, ? extends HttpError>, Unit> callback) {
        super(2);
        this.request = request;
        this.body = body;
        this.callback = (Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit>) (Function3) callback;
    }

    public final HttpRequest request;
    /**
     * Keeping the parser lets the retry parse its body the same way as the first attempt.
     */
    public final BodyParser<Object> body;
    public final Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        String token =
                CoreApplication.INSTANCE.getDatabase().getValue("CURRENT_ACCESS_TOKEN");

        // Resending with the plain callback means a second 401 reaches the caller rather than
        // triggering another refresh.
        request
                .header("Authorization", "Bearer " +  token)
                .send(body, callback);
        return Unit.INSTANCE;
    }
}
