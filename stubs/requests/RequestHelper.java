// Stand-in for an invented name of Result's ResultKt and Fuel's FuelKt: onSuccess is success, onFailure/onError are
// failure, createRequest(url, params) is String.httpPost.
package requests;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RequestHelper {
    private RequestHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void onSuccess(Result result, Function1 handler) {
        ResultKt.success(result, handler);
    }

    @SuppressWarnings("unchecked")
    public static void onFailure(Result result, Function1 handler) {
        ResultKt.failure(result, handler);
    }

    @SuppressWarnings("unchecked")
    public static void onError(Result result, Function1 handler) {
        ResultKt.failure(result, handler);
    }

    // The one caller posts a JSON body to the OAuth token endpoint.
    public static Request createRequest(String url, List<? extends Pair<String, ?>> params) {
        return FuelKt.httpPost(url, params);
    }
}
