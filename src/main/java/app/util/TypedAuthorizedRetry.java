/*
 * Resends a request with a fresh bearer token after a token request, going through
 * TypedRequests.send so the callback receives a FuelJson result. TypedResponseErrorHandler hands
 * instances to OAuthTokenRequester.requestToken after a 401.
 */
package app.util;

import app.core2.CoreApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import com.github.kittinunf.fuel.json.FuelJson;
import typed.TypedRequests;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class TypedAuthorizedRetry extends Lambda<Unit> implements Function2<String, String, Unit> {

    public TypedAuthorizedRetry(Request request, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> callback) {
        super(2);
        this.request = request;
        this.callback = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) callback;
    }

    public final Request request;
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        // Both arguments are ignored, and the token is read from the CURRENT_ACCESS_TOKEN
        // preference at the moment the retry runs.
        String token =
                CoreApplication.Companion.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN");

        // The header is set on the same Request object that failed, which is then sent again.
        TypedRequests.send(request
                .header("Authorization", "Bearer " +  token),
                callback);
        return Unit.INSTANCE;
    }
}
