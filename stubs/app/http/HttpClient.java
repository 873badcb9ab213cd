// Stand-in for an invented name of fuel-json's FuelJsonKt: load(request, handler) is responseJson.
package app.http;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class HttpClient {
    private HttpClient() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest load(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
