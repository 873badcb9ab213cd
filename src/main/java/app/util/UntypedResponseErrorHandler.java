package app.util;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.OAuthTokenRequester;
import app.core2.CoreApplication;

import intrinsics.Intrinsics;

import com.caltanor.core.activities.MaintenanceActivity;

import functions.Function1;
import functions.Function3;

import lambdas.Lambda;

import http.BodyParser;
import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import runtime.Unit;

import results.Result;

/**
 * Error handler for parsed bodies: 401 refreshes the token and retries with the same parser, 503
 * opens maintenance, and anything else reaches the callback.
 */
public final class UntypedResponseErrorHandler extends Lambda implements Function1<HttpError, Unit> {
    public final Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit> callback;
    public final HttpRequest request;
    public final HttpResponse response;
    public final Result<Object, HttpError> result;
    public final HttpRequest retryRequest;
    public final BodyParser<Object> retryBody;

    public UntypedResponseErrorHandler(Function3<? super HttpRequest, ? super HttpResponse, ? super Result<Object, ? extends HttpError>, Unit> callback, HttpRequest request, HttpResponse response, Result<Object, ? extends HttpError> result, HttpRequest retryRequest, BodyParser<Object> retryBody) {
        super(1);
        this.callback = (Function3<HttpRequest, HttpResponse, Result<Object, ? extends HttpError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<Object, HttpError>) result;
        this.retryRequest = retryRequest;
        this.retryBody = retryBody;
    }

    @Override
    public Unit invoke(HttpError error) {
        Intrinsics.checkNotNullParameter(error, "it");

        if (error.response.statusCode == 401) {
            OAuthTokenRequester oAuthTokenRequester = OAuthTokenRequester.INSTANCE;
            // The callback is called later by UntypedAuthorizedRetry, after the token request
            // completes.
            OAuthTokenRequester.requestToken(new UntypedAuthorizedRetry(retryRequest, retryBody, callback));
        } else if (error.response.statusCode == 503) {
            Intent maintenance = new Intent(CoreApplication.INSTANCE.getCurrentActivity(), MaintenanceActivity.class);
            // A new, cleared task makes the maintenance screen replace the whole back stack.
            maintenance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Activity activity=CoreApplication.INSTANCE.getCurrentActivity();
            // With no current activity nothing is started, and the callback is not called for a
            // 503.
            if (activity!=null)
                activity.startActivity(maintenance);
        } else {
            callback.invoke(request, response, result);
        }
        return Unit.INSTANCE;
    }

}
