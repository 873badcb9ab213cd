/*
 * Opens the review dialog for a tapped order. The market id is turned into a String once and given
 * both to OrderReviewDialog and to the ReviewOrderAction it receives, together with the order
 * number and the Order itself.
 */
package app.orders.callbacks;

import app.delivery.OrderReviewDialog;

import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

public final class OrderOptionsHandler extends fe.j_2 implements ee.l_2 {
    public final OrdersActivity activity;

    public OrderOptionsHandler(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        Order order2 = (Order) o;
        b8.e_2.g(order2, "it");
        OrdersActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        String valueOf = String.valueOf(order2.getMarketId());
        String number = order2.getNumber();
        new OrderReviewDialog(activity2, valueOf, number, new ReviewOrderAction(activity2, order2, valueOf)).show();
        return ud.n_2.a;
    }
}
