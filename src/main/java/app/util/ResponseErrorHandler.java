/*
 * Error handler for the raw byte flow, run through RequestHelper.onError with the failure of one
 * call. It branches on the HTTP status. A 401 starts a token refresh that later resends the
 * request, and a 503 sends the user to the maintenance screen. Any other status forwards the
 * stored request, response and result to the caller's callback.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.OAuthTokenRequester;
import app.core2.CoreApplication;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.MaintenanceActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class ResponseErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> callback;
    public final Request request;
    public final Response response;
    public final Result<byte[], FuelError> result;
    /**
     * The request object that was originally sent, reused by AuthorizedRetry after a 401.
     */
    public final Request retryRequest;

    public ResponseErrorHandler(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> callback, Request request, Response response, Result<byte[], ? extends FuelError> result, Request retryRequest) {
        super(1);
        this.callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<byte[], FuelError>) result;
        this.retryRequest = retryRequest;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");

        // In the 401 and 503 branches the callback is not invoked here. After a 401 it runs only
        // from the retried request's response.
        if (error.getResponse().getStatusCode() == 401) {
            OAuthTokenRequester oAuthTokenRequester = OAuthTokenRequester.instance;
            OAuthTokenRequester.requestToken(new AuthorizedRetry(retryRequest, callback));
        } else if (error.getResponse().getStatusCode() == 503) {
            Activity activity=CoreApplication.Companion.getCurrentActivity();
            if (activity!=null) {
                Intent maintenance = new Intent(activity, MaintenanceActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the maintenance
                // screen replaces the current back stack. When there is no current activity,
                // nothing happens.
                maintenance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(maintenance);
            }
        } else {
            callback.invoke(request, response, result);
        }
        return Unit.INSTANCE;
    }

}
