// Stand-in for a minified name holding Result's ResultKt extensions and Fuel's FuelKt: j is success, e is failure,
// g(url, params, mask) is String.httpGet with Kotlin's default-argument mask.
package i;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class b {
    private b() {
    }

    @SuppressWarnings("unchecked")
    public static void j(Result result, Function1 onSuccess) {
        ResultKt.success(result, onSuccess);
    }

    @SuppressWarnings("unchecked")
    public static void e(Result result, Function1 onFailure) {
        ResultKt.failure(result, onFailure);
    }

    // mask & 1 asks for the default of params (null).
    public static Request g(String url, List<? extends Pair<String, ?>> params, int mask) {
        return FuelKt.httpGet(url, (mask & 1) != 0 ? null : params);
    }
}
