/*
 * Reloads the orders list when invoked; ReviewSubmitHandler passes it to CustomReviewDialog.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;

public final class RefreshOrdersAction extends fe.j_2 implements ee.a {
    public final OrdersActivity activity;

    public RefreshOrdersAction(OrdersActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        OrdersActivity activity2 = this.activity;
        activity2.refreshOrders();
        return ud.n_2.a;
    }
}
