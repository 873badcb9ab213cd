/*
 * Decodes a product-list response into three values: items from "list_items", the shared flag from
 * "is_shared", and the update time from "last_update"."time". It hands them to the four-argument
 * callback with a null error. Any JSON lookup failure is rethrown unchecked through sneakyThrow,
 * so the callback is never reached with partial data.
 */
package app.callbacks;

import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.ProductListItemListType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonParsing;

public final class ProductListParser extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            b8.e_2.g(response, "it");
            JSONObject responseJson = response.obj();
            // Every key is read before the items are decoded. If "last_update", "list_items",
            // "is_shared" or "time" is missing or has the wrong type, org.json throws and nothing
            // is reported.
            JSONObject lastUpdate = responseJson.getJSONObject("last_update");
            JSONArray listItemsJson = responseJson.getJSONArray("list_items");
            boolean isShared = responseJson.getBoolean("is_shared");
            // The time is passed on as the raw string from the JSON, with no parsing or
            // conversion.
            String updatedAt = lastUpdate.getString("time");
            ProductListItem.Companion productListItemCompanion = ProductListItem.Companion;
            b8.e_2.f(listItemsJson, "listItemsJson");
            // A new Gson with default settings is used. ProductListItemListType keeps the element
            // type, so each entry becomes a ProductListItem.
            List productListItems = (List) JsonParsing.fromJson(listItemsJson, new com.google.gson.GsonBuilder().create(), new ProductListItemListType().getType(), "gson.fromJson(json.toString(), type)");
            kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> listCallback = this.callback;
            Boolean shared = Boolean.valueOf(isShared);
            b8.e_2.f(updatedAt, "updatedAt");
            // The argument order is items, shared flag, update time, then a null message. It
            // matches ProductListErrorHandler, where the fourth slot carries the error.
            listCallback.invoke(productListItems, shared, updatedAt, null);
            return ud.n_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProductListParser(kotlin.jvm.functions.Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
