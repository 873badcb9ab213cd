/*
 * Opens ChatActivity for a tapped order, passing its id, market id and number as extras.
 */
package app.orders.callbacks;

import android.content.Intent;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

public final class OpenChatHandler extends fe.j_2 implements ee.l_2 {
    public final OrdersActivity activity;

    public OpenChatHandler(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        Order order2 = (Order) o;
        b8.e_2.g(order2, "it");
        OrdersActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        Intent intent = new Intent(activity2, ChatActivity.class);
        intent.putExtra("order_id", order2.getId());
        // The market id is sent as a String while order_id keeps the type getId returns, so the
        // chat screen has to read each with its matching type.
        intent.putExtra("market_id", String.valueOf(order2.getMarketId()));
        intent.putExtra("order_number", order2.getNumber());
        activity2.startActivity(intent);
        return ud.n_2.a;
    }
}
