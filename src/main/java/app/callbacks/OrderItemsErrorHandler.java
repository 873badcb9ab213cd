/*
 * On a failed order-items request, passes a null list and the FuelError's localized message to the
 * stored callback, so the caller sees the failure as a non-null message with no items.
 */
package app.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

public final class OrderItemsErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public OrderItemsErrorHandler(kotlin.jvm.functions.Function2<? super List<OrderItem>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
