/*
 * Success handler that takes the flipbooks array from the JSON body and deserializes it with Gson
 * into a list of Flipbook. It uses the type from FlipbookListType and passes the list, with a null
 * error, to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.FlipbookListType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.JsonParsing;
import java.util.List;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import serialization.GsonFactory;

public final class FlipbookListParser extends Lambda implements Function1 {
    public final Function2<List<Flipbook>, String, Unit> callback;

    public FlipbookListParser(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // JsonArrayUtil throws if the key is missing or is not an array, so the callback is never
        // reached for such a body.
        JSONArray flipbooksJson = JsonArrayUtil.getJsonArray((FuelJson) obj, "it", "flipbooks");
        Intrinsics.checkNotNullExpressionValue(flipbooksJson, "flipbooksJson");
        Intrinsics.checkNotNullParameter(flipbooksJson, "json");
        // A new Gson is created from GsonFactory for every response. The generic list type comes
        // from FlipbookListType because a plain class literal cannot express List<Flipbook>.
        List parseFlipbooksJSON = (List) JsonParsing.fromJson(flipbooksJson, new GsonFactory().create(), new FlipbookListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(parseFlipbooksJSON, null);
        return Unit.INSTANCE;
    }
}
