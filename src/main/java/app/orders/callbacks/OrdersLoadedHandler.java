/*
 * Receives the loaded order list for the orders screen. It first dismisses any showing dialog held
 * in DialogHolder. It then shows an indefinite snackbar when there are no orders, or installs a
 * new OrderAdapter wired to the options, detail and chat handlers.
 */
package app.orders.callbacks;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.caltanor.core.orders.activities.OrdersActivity;

import java.util.List;

import caltanor.fgl.com.saovicente.R;

import app.ui.adapter.OrderAdapter;

import app.dialogs.DialogHolder;

import caltanor.fgl.com.saovicente.databinding.OrdersActivityBinding;
public final class OrdersLoadedHandler implements b1.m_2 {
    public final OrdersActivity activity;
    public final boolean refresh;

    public OrdersLoadedHandler(OrdersActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void a(Object o) {
        OrdersActivity ordersActivity = this.activity;
        boolean refresh = this.refresh;
        List list2 = (List) o;
        b8.e_2.g(ordersActivity, "this$0");
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (list2.isEmpty()) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is dismissed;
            // returning here leaves the RecyclerView with whatever adapter it already had.
            Snackbar.make(ordersActivity.findViewById(R.id.containerPedidos), ordersActivity.getText(R.string.naoFezPedidos), -2).show();
            return;
        }
        // The refresh flag passes unchanged from the constructor to the adapter.
        OrderAdapter orderAdapter = new OrderAdapter(list2, new OrderOptionsHandler(ordersActivity), new OpenOrderDetailHandler(ordersActivity), new OpenChatHandler(ordersActivity), refresh);
        OrdersActivityBinding orderBinding = ordersActivity.binding;
        if (orderBinding == null) {
            b8.e_2.o("binding");
            throw null;
        }
        ((RecyclerView)orderBinding.recyclerView).setLayoutManager(new LinearLayoutManager(ordersActivity, 1, false));
        OrdersActivityBinding orderBinding2 = ordersActivity.binding;
        if (orderBinding2 != null) {
            ((RecyclerView)orderBinding2.recyclerView).setAdapter(orderAdapter);
        } else {
            b8.e_2.o("binding");
            throw null;
        }
    }
}
