/*
 * Opens OrderDetailActivity for a tapped order, handing over the whole Order object under the
 * "order_description" extra rather than only its id.
 */
package app.orders.callbacks;

import android.content.Intent;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

public final class OpenOrderDetailHandler extends fe.j_2 implements ee.l_2 {
    public final OrdersActivity activity;

    public OpenOrderDetailHandler(OrdersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        Order it = (Order) o;
        b8.e_2.g(it, "it");
        Intent intent = new Intent(this.activity, OrderDetailActivity.class);
        intent.putExtra("order_description", it);
        this.activity.startActivity(intent);
        return ud.n_2.a;
    }
}
