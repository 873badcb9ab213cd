/*
 * Resends a request with a fresh bearer token once a token request completes, and delivers the raw
 * byte result to the stored callback. ResponseErrorHandler hands instances to
 * OAuthTokenRequester.requestToken after a 401 response.
 */
package app.util;

import app.core2.CoreApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class AuthorizedRetry extends Lambda<Unit> implements Function2<String, String, Unit> {

    public AuthorizedRetry(Request request, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> callback) {
        super(2);
        this.request = request;
        // The double cast drops the wildcard bounds so the callback fits Fuel's response
        // signature, and it is unchecked.
        this.callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) callback;
    }

    public final Request request;
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        // Both string arguments are ignored, and the token is read from the stored preference
        // instead.
        String token =
                CoreApplication.Companion.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN");

        request
                .header("Authorization", "Bearer " +  token)
                .response(callback);
        return Unit.INSTANCE;
    }
}
