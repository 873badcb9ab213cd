/*
 * Success callback that takes the "missing_items_options" array from a Fuel JSON response. It
 * turns the array into a list of MissingItemOption with Gson, using the type from
 * MissingItemOptionListType. The list goes to the stored callback with a null second argument.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.MissingItemOptionListType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.JsonParsing;

import org.json.JSONArray;

public final class MissingItemsOptionsParser extends Lambda implements Function1 {
    public final Function2<List<MissingItemOption>, String, Unit> $onResult;

    public MissingItemsOptionsParser(Function2<? super List<MissingItemOption>, ? super String, Unit> function2) {
        super(1);
        this.$onResult = (Function2<List<MissingItemOption>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        JSONArray jsonArray = JsonArrayUtil.getJsonArray((FuelJson) obj, "it", "missing_items_options");
        // Throws when no array was obtained, so the callback below is not called with a missing
        // list.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "customBagsJson");
        // A fresh Gson instance is created on each invocation.
        List list = (List) JsonParsing.fromJson(jsonArray, new GsonBuilder().create(), new MissingItemOptionListType().getType(),
                "gson.fromJson(json.toString(), type)");
        this.$onResult.invoke(list, null);
        return Unit.INSTANCE;
    }
}
