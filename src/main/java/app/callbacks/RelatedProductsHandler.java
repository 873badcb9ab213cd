/*
 * Parses a response holding an item and its related products. The FuelJson argument is
 * null-checked and read as a JSON object. The related array is deserialized with a new Gson
 * through JsonParsing.fromJson, using the list type from ProductListTypeHolder, and
 * Product.Companion.fromJsonObject builds the item. The item, the related list and a null error
 * then go to the callback together.
 */
package app.callbacks;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.model.ProductListTypeHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonParsing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RelatedProductsHandler extends Lambda implements Function1 {

    public final Function3<Product, List<Product>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            Intrinsics.checkNotNullParameter(response, "it");
            final JSONObject json = response.obj();
            // Both keys are read before any parsing, so a response lacking related or item throws
            // JSONException here and sneakyThrow rethrows it before the callback runs.
            final JSONArray jsonArray = json.getJSONArray("related");
            final JSONObject itemJson = json.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNullExpressionValue(jsonArray, "relatedArray");
            // A new Gson instance is created on every invocation.
            List<Product> fromJsonArray = (List<Product>) JsonParsing.fromJson(jsonArray, new com.google.gson.GsonBuilder().create(),
                    new ProductListTypeHolder().getType(), "gson.fromJson(jsonArray.toString(), type)");

            Intrinsics.checkNotNullExpressionValue(itemJson, "itemJson");
            Product fromJsonObject = companion.fromJsonObject(itemJson);
            callback.invoke(fromJsonObject, fromJsonArray, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RelatedProductsHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) function3;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
