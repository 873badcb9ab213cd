/*
 * Success handler that reads the "mixes" array from the response's root JSON object and parses it
 * into Mix objects. It passes the list to the callback with a null message. It does the same work
 * as MixesJsonCallback, but fetches the array itself instead of through JsonArrayUtil.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson body = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(body, "it");
            JSONObject responseJson = body.obj();
            Mix.Companion mixCompanion = Mix.Companion;
            // getJSONArray throws JSONException when "mixes" is missing or not an array.
            // sneakyThrow rethrows it unchanged, and the callback is not called.
            JSONArray jSONArray = responseJson.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "responseJSON.getJSONArray(\"mixes\")");
            this.callback.invoke(mixCompanion.parseMixes(jSONArray), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Also rethrows unchanged anything thrown by parseMixes or by the callback.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
