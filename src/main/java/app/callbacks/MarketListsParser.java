/*
 * Success callback that takes the "market_lists" array from a Fuel JSON response. It deserializes
 * the array with Gson into a list of ProductList, using the type from ProductListListType. The
 * list goes to the stored callback with a null second argument.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListListType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.JsonParsing;

import org.json.JSONArray;

public final class MarketListsParser extends Lambda implements Function1 {
    public final Function2<List<ProductList>, String, Unit> $onResult;

    public MarketListsParser(Function2<? super List<ProductList>, ? super String, Unit> function2) {
        super(1);
        this.$onResult = (Function2<List<ProductList>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        JSONArray jsonArray = JsonArrayUtil.getJsonArray((FuelJson) obj, "it", "market_lists");
        // Throws when no array was obtained, so the callback is never reached with a missing list.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "listsJson");
        // A new Gson instance is built for every response.
        List list = (List) JsonParsing.fromJson(jsonArray, new GsonBuilder().create(), new ProductListListType().getType(),
                "gson.fromJson(json.toString(), type)");
        this.$onResult.invoke(list, null);
        return Unit.INSTANCE;
    }
}
