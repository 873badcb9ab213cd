/*
 * Error handler for the JSON flow, run through RequestHelper.onError with one call's failure. A
 * 401 status asks OAuthTokenRequester for a token and passes a TypedAuthorizedRetry that resends
 * the request. A 503 opens the maintenance screen over a cleared task. Any other status forwards
 * the stored request, response and result to the callback.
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

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class TypedResponseErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;
    public final Request request;
    public final Response response;
    public final Result<FuelJson, FuelError> result;
    /**
     * The Request sent by handleTyped, kept so it can be resent with a new Authorization header.
     */
    public final Request retryRequest;

    public TypedResponseErrorHandler(Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback, Request request, Response response, Result<FuelJson, ? extends FuelError> result, Request retryRequest) {
        super(1);
        this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<FuelJson, FuelError>) result;
        this.retryRequest = retryRequest;
    }

    @Override
    public Unit invoke(FuelError error) {
        Intrinsics.checkNotNullParameter(error, "it");

        // The callback is skipped in the 401 and 503 branches. After a 401 it runs only when the
        // resent request completes, and after a 503 it does not run here at all.
        if (error.getResponse().getStatusCode() == 401) {
            OAuthTokenRequester oAuthTokenRequester = OAuthTokenRequester.instance;
            OAuthTokenRequester.requestToken(new TypedAuthorizedRetry(retryRequest, callback));
        } else if (error.getResponse().getStatusCode() == 503) {
            Activity activity=CoreApplication.Companion.getCurrentActivity();
            // With no current activity no screen can be started, so the 503 then produces no
            // visible effect.
            if (activity!=null) {
                Intent maintenance = new Intent(activity, MaintenanceActivity.class);
                maintenance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(maintenance);
            }
        } else {
            callback.invoke(request, response, result);
        }
        return Unit.INSTANCE;
    }

}
