// Stand-in for a minified name of fuel-json's FuelJsonKt (com.github.kittinunf.fuel.json): a(request, handler) is responseJson.
package s4;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest a(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
