/*
 * Pulls a product details array out of a JSON response, converts it with Gson into a list of
 * ProductDetailsPropz, and passes that list to the callback with a null message. The array lookup
 * is done by JsonArrayUtil and the conversion by JsonParsing, so handling of absent keys and
 * malformed JSON is decided in those helpers.
 */
package app.callbacks;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.ProductDetailsPropzListType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import app.util.JsonParsing;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ProductDetailsListHandler extends Lambda implements Function1 {
    public final Function2<List<ProductDetailsPropz>, String, Unit> callback;

    public ProductDetailsListHandler(Function2<? super List<ProductDetailsPropz>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<ProductDetailsPropz>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        // Two key strings are passed; how they select the array is up to JsonArrayUtil.
        JSONArray array = JsonArrayUtil.getJsonArray(json, "it", "items");
        Function2<List<ProductDetailsPropz>, String, Unit> function2 = this.callback;
        // The cast to List<ProductDetailsPropz> is unchecked, so a mismatched element type only
        // shows up when an element is used.
        List<ProductDetailsPropz> list = (List<ProductDetailsPropz>) JsonParsing.fromJson(array, new GsonBuilder().create(),
                new ProductDetailsPropzListType().getType(), "gson.fromJson(json.toString(), type)");
        function2.invoke(list, null);
    }
}
