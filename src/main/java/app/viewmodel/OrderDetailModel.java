/*
 * ViewModel for the order detail screen. It holds the current order both as a plain field and in
 * orderData, with items and error as further LiveData outputs. refresh finds the order again by id
 * in the customer's list and then calls loadItems for it. All outputs are set with setValue, so
 * the API callbacks must run on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import app.callbacks.MarketApi;
import app.core2.CoreApplication;
import app.util.DateUtils;
import kotlin.Unit;

/**
 * The order shown on the detail screen. order is replaced when it is reloaded; its items come in
 * a second request and are posted to items.
 */
public final class OrderDetailModel extends ViewModel {
    public Order order;
    public final MutableLiveData<Order> orderData = new MutableLiveData<>();
    public final MutableLiveData<List<OrderItem>> items = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public void setOrder(Order order) {
        this.order = order;
        orderData.setValue(order);
    }

    /**
     * Reloads the order from the customer's order list (there is no single-order request), then
     * its items; a failure is posted to error.
     */
    public void refresh() {
        if (order == null) {
            return;
        }
        // The id is captured before the request, because order itself is replaced once the list
        // arrives.
        int orderId = order.getId();
        // The stored phone number, with its mask stripped, selects whose orders are fetched.
        String phoneNumber = DateUtils.stripMask(CoreApplication.getDatabase().getStringPref("TELEFONE1"));
        MarketApi.INSTANCE.fetchOrders(phoneNumber, (List<Order> orders, String message) -> {
            if (message != null || orders == null) {
                error.setValue(message);
                return Unit.INSTANCE;
            }
            for (Order loaded : orders) {
                if (loaded.getId() == orderId) {
                    setOrder(loaded);
                    loadItems();
                    return Unit.INSTANCE;
                }
            }
            error.setValue("pedido não encontrado");
            return Unit.INSTANCE;
        });
    }

    public void loadItems() {
        if (order == null) {
            return;
        }
        MarketApi.INSTANCE.fetchOrderItems(order.getId(), (List<OrderItem> loaded, String message) -> {
            if (message != null || loaded == null) {
                error.setValue(message);
                return Unit.INSTANCE;
            }
            // A copy goes into the order, so later changes to the loaded list do not reach it.
            order.setOrderItems(new java.util.ArrayList<>(loaded));
            items.setValue(loaded);
            return Unit.INSTANCE;
        });
    }
}
