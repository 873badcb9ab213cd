/*
 * Decodes a response whose whole body is a JSON array into a list of OrderItem and hands the list
 * to the stored callback with a null error message.
 */
package app.callbacks;

import app.callbacks2.GsonFactory;

import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.orders.model.OrderItemListType;

import java.util.List;

import org.json.JSONArray;

import app.util.JsonParsing;

public final class OrderItemsParser extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        b8.e_2.g(response, "it");
        OrderItem.Companion orderItemCompanion = OrderItem.Companion;
        // The items are the top-level array of the body, not an array under a key as in the
        // sibling parsers, so the endpoint must return an array.
        JSONArray orderItemsJson = response.array();
        b8.e_2.g(orderItemsJson, "json");
        // Uses GsonFactory's Gson rather than a default one. OrderItemListType keeps the element
        // type, so each entry becomes an OrderItem.
        List orderItems = (List) JsonParsing.fromJson(orderItemsJson, GsonFactory.createGson(), new OrderItemListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(orderItems, null);
        return ud.n_2.a;
    }

    public OrderItemsParser(kotlin.jvm.functions.Function2<? super List<OrderItem>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
