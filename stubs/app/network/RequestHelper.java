// Stand-in for an invented name of Fuel's FuelKt and fuel-json's FuelJsonKt: get(url, params, mask) is String.httpGet
// with Kotlin's default-argument mask, enqueue(request, handler) is responseJson.
package app.network;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class RequestHelper {
    private RequestHelper() {
    }

    // mask & 1 asks for the default of params (null).
    public static Request get(String url, List<? extends Pair<String, ?>> params, int mask) {
        return FuelKt.httpGet(url, (mask & 1) != 0 ? null : params);
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest enqueue(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
