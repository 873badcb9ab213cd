// Stand-in for an invented name of Fuel's FuelManager companion: client.request(...) hands on to
// FuelManager.instance (FuelManager is final, so client is a handing-on object, not the manager).
package n4;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

import java.util.List;

import kotlin.Pair;

public final class ApiClient {
    public static final ApiClient client = new ApiClient();

    private ApiClient() {
    }

    public Request request(Method method, String path, List<? extends Pair<String, ?>> params) {
        return FuelManager.Companion.getInstance().request(method, path, params);
    }
}
