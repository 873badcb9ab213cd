/*
 * Reads one named array from a Fuel JSON result, after null-checking the result under the
 * parameter name the caller supplies.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayUtil {
    public static JSONArray getJsonArray(FuelJson jsonResult, String str, String str2) {
        try {
            Intrinsics.checkNotNullParameter(jsonResult, str);
            // getJSONArray throws JSONException when the key is absent or is not an array; rethrow
            // lets it escape unwrapped.
            return jsonResult.obj().getJSONArray(str2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
