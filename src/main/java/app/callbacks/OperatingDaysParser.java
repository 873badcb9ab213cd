/*
 * Reads operating times from a JSON response. The operating_times array goes to
 * OperatingDay.Companion.parse and the message field is read as well. The callback then receives
 * the parsed list, the message and a null error.
 */
package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.util.JsonExtensions;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysParser extends Lambda implements Function1 {
    public final Function3<List<OperatingDay>, String, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        try {
            FuelJson payload = (FuelJson) o;
            JSONObject jSONObject = payload.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // getJSONArray throws when operating_times is missing or is not an array, so such a
            // response never reaches the callback.
            JSONArray jsonArray = jSONObject.getJSONArray("operating_times");
            List<OperatingDay> list = companion.parse(jsonArray);
            String message = JsonExtensions.getStringOrNull(jSONObject, "message");
            // The second argument carries the message and the third the error, which is null on
            // this path.
            this.$callback.invoke(list, message, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked JSON exceptions are rethrown unchanged through sneakyThrow rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public OperatingDaysParser(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3) callback;
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
