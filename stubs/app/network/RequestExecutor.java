// Stand-in for an invented name of Fuel's request runners: enqueue/execute are fuel-json's responseJson,
// send runs with Fuel's EmptyDeserializer (a Unit result), enqueueWithParser is Request.responseObject.
package app.network;

import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.deserializers.EmptyDeserializer;
import com.github.kittinunf.fuel.core.requests.CancellableRequest;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

public final class RequestExecutor {
    private RequestExecutor() {
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest enqueue(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest execute(Request request, Function3 handler) {
        return FuelJsonKt.responseJson(request, handler);
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest send(Request request, Function3 handler) {
        return DeserializableKt.response(request, EmptyDeserializer.INSTANCE, handler);
    }

    @SuppressWarnings("unchecked")
    public static CancellableRequest enqueueWithParser(Request request, ResponseDeserializable deserializer, Function3 handler) {
        return request.responseObject(deserializer, handler);
    }
}
