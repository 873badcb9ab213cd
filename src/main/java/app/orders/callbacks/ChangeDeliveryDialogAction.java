/*
 * Opens the delivery-time picker for the order held by the activity's model; the chosen
 * OperatingTime goes to UpdateDeliveryTimeAction, which sends the change.
 */
package app.orders.callbacks;

import app.delivery.OperatingTimeDialog;

import app.viewmodel.OrderDetailModel;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Objects;

public final class ChangeDeliveryDialogAction extends fe.j_2 implements ee.a {
    public final OrderDetailActivity activity;

    public ChangeDeliveryDialogAction(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        OrderDetailActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        OrderDetailModel model = activity2.model;
        if (model != null) {
            Order order = model.order;
            b8.e_2.e(order);
            new OperatingTimeDialog(activity2, order, new UpdateDeliveryTimeAction(activity2)).show();
            return ud.n_2.a;
        }
        b8.e_2.o("model");
        // Reached only with a null model; throw null then raises a NullPointerException.
        throw null;
    }
}
