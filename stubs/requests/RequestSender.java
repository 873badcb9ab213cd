// Stand-in for an invented name of fuel-json's FuelJsonKt: send(request, handler) is responseJson.
package requests;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class RequestSender {
    private RequestSender() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest send(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }
}
