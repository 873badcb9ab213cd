/*
 * Success branch for the mixes request. It reads the mixes array from the JSON body and converts
 * it into Mix objects with Mix.Companion.parseMixes. The list is passed to the wrapped callback
 * with a null message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesResponseParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixesParsed;

    public MixesResponseParser(Function2<? super List<Mix>, ? super String, Unit> onMixesParsed) {
        super(1);
        this.onMixesParsed = (Function2<List<Mix>, String, Unit>) (Function2) onMixesParsed;
    }

    @Override
    public Object invoke(Object p0) {
        try {
            FuelJson response = (FuelJson)p0;
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject responseJson = response.obj();
            Mix.Companion mixCompanion = Mix.Companion;
            // A missing or non-array mixes key makes getJSONArray throw JSONException. The catch
            // below rethrows it unchecked, so the callback is skipped.
            JSONArray mixesJson = responseJson.getJSONArray("mixes");
            Intrinsics.checkNotNullExpressionValue(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> mixes = mixCompanion.parseMixes(mixesJson);
            // The message slot is left null here, whereas the mixes failure handlers fill it with
            // the error text.
            this.onMixesParsed.invoke(mixes, null);
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
