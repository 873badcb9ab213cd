/*
 * Resends a request with a fresh bearer token after a token request and parses the new response
 * with the same deserializer. The object result goes to the stored callback.
 * UntypedResponseErrorHandler builds instances after a 401 and gives them to
 * OAuthTokenRequester.requestToken.
 */
package app.util;

import app.core2.CoreApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class UntypedAuthorizedRetry extends Lambda<Unit> implements Function2<String, String, Unit> {

    public UntypedAuthorizedRetry(Request request, ResponseDeserializable<Object> body, Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback) {
        super(2);
        this.request = request;
        this.body = body;
        this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
    }

    public final Request request;
    /**
     * The deserializer from the first attempt, reused so the retried response has the same result
     * type.
     */
    public final ResponseDeserializable<Object> body;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;

    @Override
    public Unit invoke(String first, String second){
        // Both arguments are ignored, and the token is taken from the CURRENT_ACCESS_TOKEN
        // preference when this runs.
        String token =
                CoreApplication.Companion.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN");

        request
                .header("Authorization", "Bearer " +  token)
                .responseObject(body, (Function3) callback);
        return Unit.INSTANCE;
    }
}
