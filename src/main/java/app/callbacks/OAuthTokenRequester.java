/*
 * Requests an OAuth access token with a client-credentials grant. The token URL is built from the
 * configured server URL, and a JSON body holding client id, client secret and grant type is posted
 * with JSON headers. A local handler passes the result to AccessTokenParser on success and to
 * ErrorPairCallback on failure, both wrapping the caller's (String, String) callback.
 */
package app.callbacks;

import app.callbacks2.MapJsonKt;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;
import kotlin.Pair;
import kotlin.Unit;
import collections.MapUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import jsonhttp.RequestExecutor;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class OAuthTokenRequester {
    public static final OAuthTokenRequester instance = null;
    public static final String baseUrl;

    static {
        // Runs once, when the class is first used. The core config must already be in ConfigStore,
        // or checkNotNull throws and class initialization fails.
        CaltanorCoreConfig caltanorCoreConfig = ConfigStore.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        baseUrl = caltanorCoreConfig.serverUrl;
    }

    public static final void requestToken(Function2<? super String, ? super String, Unit> callback) {
        // stringPlus concatenates without adding a separator, so a serverUrl of "base" gives
        // "base/oauth/token".
        String url = Intrinsics.stringPlus(baseUrl, "/oauth/token");
        // The map becomes a JSON object string whose three keys are the standard
        // client-credentials grant fields.
        String body = MapJsonKt.toJson(MapUtils.mapOf(new Pair<>("client_id", "YOUR_CLIENT_ID"), new Pair<>("client_secret", "YOUR_CLIENT_SECRET"), new Pair<>("grant_type", "client_credentials")), "JSONObject(parameters).toString()");
        // A local class, so it can capture the callback parameter; a new instance is built on each
        // call to requestToken.
        final class TokenRequestResultHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "$noName_0");
                Intrinsics.checkNotNullParameter(response, "$noName_1");
                Intrinsics.checkNotNullParameter(result, "result");
                RequestHelper.onSuccess(result, new AccessTokenParser(callback));
                RequestHelper.onFailure(result, new ErrorPairCallback(callback));
                return Unit.INSTANCE;
            }

            public TokenRequestResultHandler() {
                super(3);
            }
        }
        // The request is built from the URL alone, given JSON Content-Type and Accept headers, has
        // the body attached, and is executed with the handler above.
        RequestExecutor.execute$default(http.Request.Companion.create$default(RequestHelper.createRequest(url, null).header("Content-Type", "application/json").header("Accept", "application/json"), body, null, 2, null), new TokenRequestResultHandler());
    }
}
