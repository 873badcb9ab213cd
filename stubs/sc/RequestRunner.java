// Stand-in for an invented name of Fuel's request runners: execute(request, handler) is Request.response (a
// byte[] result), executeWithResult(request, handler) is fuel-json's responseJson.
package sc;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class RequestRunner {
    private RequestRunner() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest execute(Request request, Function3 handler) {
        return request.response(handler);
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest executeWithResult(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
