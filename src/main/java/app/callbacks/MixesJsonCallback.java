/*
 * Success handler that takes the "mixes" array out of the response through JsonArrayUtil. It
 * parses the array with Mix.Companion.parseMixes and hands the list to the callback with a null
 * message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesJsonCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesJsonCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = JsonArrayUtil.getJsonArray((FuelJson) obj, "it", "mixes");
        Mix.Companion mixCompanion = Mix.Companion;
        // Throws if the helper returned null, so parsing and the callback are skipped.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "mixesJSON");
        this.callback.invoke(mixCompanion.parseMixes(jsonArray), null);
        return Unit.INSTANCE;
    }
}
