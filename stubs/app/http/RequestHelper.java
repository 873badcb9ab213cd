// Stand-in for an invented name of Fuel's FuelKt: get$default(url, params, mask) is String.httpGet with Kotlin's default-argument mask.
package app.http;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;

import java.util.List;

import kotlin.Pair;

public final class RequestHelper {
    private RequestHelper() {
    }

    // mask & 1 asks for the default of params (null).
    public static Request get$default(String url, List<? extends Pair<String, ?>> params, int mask) {
        return FuelKt.httpGet(url, (mask & 1) != 0 ? null : params);
    }
}
