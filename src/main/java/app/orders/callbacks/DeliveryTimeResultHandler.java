/*
 * Reports the outcome of a delivery-time change with a long toast, replacing any toast stored in
 * ToastHolder.
 */
package app.orders.callbacks;

import android.widget.Toast;

import app.callbacks.ToastHolder;

import com.caltanor.core.orders.activities.OrderDetailActivity;

public final class DeliveryTimeResultHandler extends fe.j_2 implements ee.l_2 {
    public final OrderDetailActivity activity;

    public DeliveryTimeResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        Toast toast;
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // Reloads the order before announcing success, so the detail screen shows the new
            // schedule; the failure branch does not reload.
            this.activity.refreshOrder();
            OrderDetailActivity activity2 = this.activity;
            b8.e_2.g(activity2, "context");
            String message = ((Object) "Pedido alterado com sucesso") + "";
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            // The holder is cleared and then set to the new toast, so the next message shown
            // through ToastHolder can cancel this one.
            ToastHolder.toast = null;
            toast = Toast.makeText(activity2, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            OrderDetailActivity activity3 = this.activity;
            b8.e_2.g(activity3, "context");
            String message2 = ((Object) "Não foi possivel alterar o horário do seu pedido.") + "";
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(activity3, message2, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }
}
