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

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

import runtime.Unit;

import results.Result;

/**
 * Error handler: 401 refreshes the token and retries, 503 opens the maintenance screen, and
 * anything else reaches the callback.
 */
public final class ResponseErrorHandler extends Lambda implements Function1<HttpError, Unit> {
    public final Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit> callback;
    public final HttpRequest request;
    public final HttpResponse response;
    public final Result<byte[], HttpError> result;
    public final HttpRequest retryRequest;

    public ResponseErrorHandler(Function3<? super HttpRequest, ? super HttpResponse, ? super Result<byte[], ? extends HttpError>, Unit> callback, HttpRequest request, HttpResponse response, Result<byte[], ? extends HttpError> result, HttpRequest retryRequest) {
        super(1);
        this.callback = (Function3<HttpRequest, HttpResponse, Result<byte[], ? extends HttpError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<byte[], HttpError>) result;
        this.retryRequest = retryRequest;
    }

    @Override
    public Unit invoke(HttpError error) {
        Intrinsics.checkNotNullParameter(error, "it");

        if (error.response.statusCode == 401) {
            OAuthTokenRequester oAuthTokenRequester = OAuthTokenRequester.INSTANCE;
            // The callback is called later by AuthorizedRetry, after the token request completes.
            OAuthTokenRequester.requestToken(new AuthorizedRetry(retryRequest, callback));
        } else if (error.response.statusCode == 503) {
            Intent maintenance = new Intent(CoreApplication.INSTANCE.getCurrentActivity(), MaintenanceActivity.class);
            // A new, cleared task makes the maintenance screen replace the whole back stack.
            maintenance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Activity activity=CoreApplication.INSTANCE.getCurrentActivity();
            // With no current activity nothing is started, and the callback is not called in this
            // branch either.
            if (activity!=null)
                activity.startActivity(maintenance);
        } else {
            // Other failures pass the failed result to the callback unchanged.
            callback.invoke(request, response, result);
        }
        return Unit.INSTANCE;
    }

}
