// Stand-in for an invented name of Fuel's FuelKt: httpGet/httpPost hand on to String.httpGet/httpPost, newRequest(url,
// params, mask) is httpGet with Kotlin's default-argument mask.
package i;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;

import java.util.List;

import kotlin.Pair;

public final class RequestHelper {
    private RequestHelper() {
    }

    // mask & 1 asks for the default of params (null).
    public static Request newRequest(String url, List<? extends Pair<String, ?>> params, int mask) {
        return FuelKt.httpGet(url, (mask & 1) != 0 ? null : params);
    }

    public static Request httpGet(String url, List<? extends Pair<String, ?>> params) {
        return FuelKt.httpGet(url, params);
    }

    public static Request httpPost(String url, List<? extends Pair<String, ?>> params) {
        return FuelKt.httpPost(url, params);
    }
}
