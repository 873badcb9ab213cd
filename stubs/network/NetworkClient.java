// Stand-in for an invented name of fuel-json's FuelJsonKt: enqueue(request, handler) is responseJson.
package network;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class NetworkClient {
    private NetworkClient() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest enqueue(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
