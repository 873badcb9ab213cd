/*
 * Success handler that reads the mixes array from the JSON body, turns it into Mix objects with
 * Mix.Companion.parseMixes, and passes the list, with a null error, to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class MixListParser extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListParser(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // If mixes is missing or is not an array, JsonArrayUtil throws before parsing starts, so
        // the callback is skipped.
        JSONArray mixesJson = JsonArrayUtil.getJsonArray((FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        Intrinsics.checkNotNullExpressionValue(mixesJson, "mixesJSON");
        List<Mix> parseMixes = companion.parseMixes(mixesJson);
        this.callback.invoke(parseMixes, null);
        return Unit.INSTANCE;
    }
}
