/*
 * Posts a JSON body to the payment authorization endpoint with JSON content headers and an
 * Auth-Token header. The outcome arrives asynchronously: success goes through PaymentUrlHandler
 * and failure through PaymentErrorLauncher, and both wrap the same two-argument callback. The
 * token is decoded once at class load.
 */
package app.callbacks;

import android.util.Base64;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import app.util.DateUtils;
import requests.RequestHelper;

public final class PaymentAuthorizer {
    public static final PaymentAuthorizer INSTANCE = null;

    /**
     * Set in the static block from a Base64 constant, read as UTF-8 text.
     */
    public static final String AUTH_TOKEN;

    static {
        // Flag 0 is Base64.DEFAULT; malformed input would throw here and fail class
        // initialization.
        byte[] decode = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        AUTH_TOKEN = new String(decode, Charsets.UTF_8);
    }

    /**
     * Returns as soon as the request is dispatched; the result reaches onResult later, from the
     * response callback.
     */
    public static final void authorize(String body, Function2<? super String, ? super String, Unit> onResult) {
        String authToken = AUTH_TOKEN;
        Request request = DateUtils.createRequest("https://payments.example/api/v1/authorizations/authorize", Method.POST, null);
        request.header("Content-Type", "application/json");
        request.header("Accept", "application/json");
        // new String never yields null, so after class load the header is always added.
        if (authToken != null) {
            request.header("Auth-Token", authToken);
        }
        request.body(body, kotlin.text.Charsets.UTF_8);

        // Dispatches the authorization result to the success and failure handlers
        final class AuthorizeCallback extends Lambda implements Function3 {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                Request callbackRequest = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(callbackRequest, "$noName_0");
                Intrinsics.checkNotNullParameter(response, "$noName_1");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both handlers are registered on the same result; RequestHelper decides from the
                // result which of them runs.
                RequestHelper.onSuccess(result, new PaymentUrlHandler(onResult));
                RequestHelper.onFailure(result, new PaymentErrorLauncher(onResult));
                return Unit.INSTANCE;
            }

            public AuthorizeCallback() {
                super(3);
            }
        }
        // responseJson sends the request and calls AuthorizeCallback with the request, the
        // response and the result.
        FuelJsonKt.responseJson(request, new AuthorizeCallback());
    }
}
