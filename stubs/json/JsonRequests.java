// Stand-in for an invented name of fuel-json's FuelJsonKt: responseJson(request, handler) hands on to it.
package json;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class JsonRequests {
    private JsonRequests() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest responseJson(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
