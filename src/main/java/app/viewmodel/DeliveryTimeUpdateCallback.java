/*
 * Function object given as the reply to a delivery time request. invoke closes the shared progress
 * dialog and, on success, applies the chosen OperatingTime to the model's order. It then always
 * reports a Boolean to the screen's callback.
 */
package app.viewmodel;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reply of the delivery time change: a null error means the server took the new window, which is
 * then copied into the model's order before the screen's handler hears true.
 */
public final class DeliveryTimeUpdateCallback implements Function1<String, Unit> {
    public final OrderDetailModel model;
    public final OperatingTime operatingTime;
    public final Function1<Boolean, Unit> callBack;

    @SuppressWarnings("unchecked")
    public DeliveryTimeUpdateCallback(OrderDetailModel model, OperatingTime operatingTime, Function1<? super Boolean, Unit> callBack) {
        this.model = model;
        this.operatingTime = operatingTime;
        // The cast only narrows the generic type, since a handler of ? super Boolean accepts a
        // Boolean.
        this.callBack = (Function1<Boolean, Unit>) callBack;
    }

    @Override
    public Unit invoke(String error) {
        // The progress dialog of UpdateDeliveryTimeAction closes whatever the answer.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
        if (error == null) {
            Order order = model.order;
            // If the model has no order, the new times are dropped, but the callback still hears
            // true.
            if (order != null) {
                order.setDeliverStartTime(operatingTime.getStartTime());
                order.setDeliverEndTime(operatingTime.getEndTime());
            }
        }
        callBack.invoke(error == null);
        return Unit.INSTANCE;
    }
}
