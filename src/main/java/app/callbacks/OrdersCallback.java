/*
 * Parses a successful JSON array response into a list of Order objects, using a Gson instance from
 * GsonFactory and the type taken from OrderListType. The list is then passed, with a null message,
 * to the two-argument callback.
 */
package app.callbacks;

import app.callbacks2.GsonFactory;
import app.util.JsonParsing;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderListType;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public final class OrdersCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit> callback;

    public OrdersCallback(kotlin.jvm.functions.Function2<? super List<Order>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit>) ((kotlin.jvm.functions.Function2) function2);
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(json, "it");
        Order.Companion companion = Order.Companion;
        JSONArray jsonArray = json.array();
        // Order.Companion is only checked for null here; the parsing itself goes through
        // JsonParsing.fromJson.
        Objects.requireNonNull(companion);
        b8.e_2.g(jsonArray, "json");
        // The raw List cast relies on the type from OrderListType matching what
        // JsonParsing.fromJson returns.
        List list = (List) JsonParsing.fromJson(jsonArray, GsonFactory.createGson(), new OrderListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(list, null);
        return ud.n_2.a;
    }
}
