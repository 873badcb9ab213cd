// Stand-in for an invented name of fuel-json's FuelJsonKt: execute(request, handler) is responseJson.
package app.util;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class RequestExecutor {
    private RequestExecutor() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest execute(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
