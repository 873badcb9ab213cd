/*
 * Shows one order and the actions it allows. On first creation the order comes from a Serializable
 * intent extra and goes into OrderDetailModel. The model's orderData, items and error LiveData
 * then drive showOrder, showItems and showError. The ViewModel outlives a rotation, so a recreated
 * activity finds model.order already set and neither rereads the extra nor reloads the items.
 * Every button reads model.order when clicked, so it acts on the order the model holds at that
 * moment.
 */
package com.caltanor.core.orders.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.BaseActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.activities.ProductsSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ToastHolder;
import app.cart.Cart;
import app.delivery.AppDialog;
import app.delivery.OrderArrivalDialog;
import app.dialogs.DialogHolder;
import app.orders.callbacks.MenuClickListener;
import app.ui.adapter.OrderItemAdapter;
import app.viewmodel.OrderDetailModel;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OrderDetailActivityBinding;
import formatting.PriceFormatter;

/**
 * One order: status, delivery, totals and items. Depending on what the order allows it can be
 * changed (new time or cancel), get more items, be announced at the drive-thru, show its locker
 * QR code or open its chat. Started with the order under the extra order_description.
 */
public final class OrderDetailActivity extends BaseActivity {
    public OrderDetailActivityBinding binding;
    public OrderDetailModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // ViewModelProvider returns the same OrderDetailModel after a configuration change, which
        // is what lets the null check below skip the first load.
        model = new ViewModelProvider(this).get(OrderDetailModel.class);
        model.orderData.observe(this, this::showOrder);
        model.items.observe(this, this::showItems);
        model.error.observe(this, this::showError);
        if (model.order == null) {
            Order order = (Order) getIntent().getSerializableExtra("order_description");
            // A missing extra closes the screen at once, since every view and button here needs an
            // order.
            if (order == null) {
                finish();
                return;
            }
            model.setOrder(order);
            model.loadItems();
        }
        // The popup has a single entry, which MenuClickListener handles with this activity.
        // showOrder makes the button visible only when the order allows a cancellation request.
        binding.optionsButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenu().add(R.string.change_delivery_time);
            popupMenu.setOnMenuItemClickListener(new MenuClickListener(this));
            popupMenu.show();
        });
        binding.editButton.setOnClickListener(view -> editOrder());
        // showOrder shows this button only for drive-thru orders that carry a customer
        // orientation, and the dialog gets that orientation together with the order id.
        binding.arrivedButton.setOnClickListener(view -> {
            Order order = model.order;
            new OrderArrivalDialog(this, order.getId(), order.getDrivethruCustomerOrientation()).show();
        });
        binding.lockerButton.setOnClickListener(view -> new AppDialog(this, model.order.getLockerToken(), 1).show());
        // The market id goes to the chat as text, so market 7 becomes "7", while the order id and
        // number pass unchanged.
        binding.chatButton.setOnClickListener(view -> {
            Order order = model.order;
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("order_id", order.getId());
            intent.putExtra("market_id", String.valueOf(order.getMarketId()));
            intent.putExtra("order_number", order.getNumber());
            startActivity(intent);
        });
    }

    /** Reloads the order after a change, e.g. a new delivery time. */
    public final void refreshOrder() {
        model.refresh();
    }

    private void showOrder(Order order) {
        // Any loading dialog held in DialogHolder is closed once an order arrives, whichever
        // screen opened it.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
        setTitle(getString(R.string.scr_orders_number, order.getNumber()));
        binding.orderNumberTextView.setText(getString(R.string.scr_orders_number, order.getNumber()));
        binding.statusTextView.setText(order.getStatus().getDisplayName());
        try {
            binding.statusTextView.setTextColor(Color.parseColor(order.getStatus().getColor()));
        } catch (IllegalArgumentException ignored) {
            // A color the parser does not know leaves the default text color.
        }
        binding.marketTextView.setText(order.getMarket());
        // Drive-thru orders show the pickup text in place of a delivery address.
        binding.addressTextView.setText(order.isDrivethru() ? getString(R.string.scr_orders_pickup) : order.getAddress());
        binding.deliveryTimeTextView.setText(getString(R.string.scr_orders_delivery_time, order.getDeliveryTimeRangeString()));
        binding.paymentTypeTextView.setText(getString(R.string.scr_orders_payment_type, order.getPaymentType()));
        // Subtotal and delivery tax are always listed, and the other three lines only when above
        // zero. For example, a service tax of 0.0 with 3.50 in bags gives three lines: subtotal,
        // delivery tax and bags.
        StringBuilder totals = new StringBuilder()
                .append(getString(R.string.scr_orders_subtotal, PriceFormatter.format(order.getSubtotalWithAdditions())))
                .append('\n')
                .append(getString(R.string.scr_orders_delivery_tax, PriceFormatter.format(order.getDeliveryTax())));
        if (order.getServiceTax() > 0) {
            totals.append('\n').append(getString(R.string.scr_orders_service_tax, PriceFormatter.format(order.getServiceTax())));
        }
        if (order.getCustomBagValueTotal() > 0) {
            totals.append('\n').append(getString(R.string.scr_orders_bags, PriceFormatter.format(order.getCustomBagValueTotal())));
        }
        if (order.getTotalDiscounts() > 0) {
            totals.append('\n').append(getString(R.string.scr_orders_discounts, PriceFormatter.format(order.getTotalDiscounts())));
        }
        binding.totalsTextView.setText(totals.toString());
        binding.totalPriceTextView.setText(getString(R.string.scr_orders_total, PriceFormatter.format(order.getTotalPrice())));
        // Each action button follows one flag of the order, so a refreshed order can hide a button
        // that was shown before.
        binding.optionsButton.setVisibility(order.getCanRequestCancellation() ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(order.getCanEdit() ? View.VISIBLE : View.GONE);
        binding.arrivedButton.setVisibility(order.isDrivethru() && order.getDrivethruCustomerOrientation() != null ? View.VISIBLE : View.GONE);
        // A null token and an empty token both hide the locker button.
        binding.lockerButton.setVisibility(order.getLockerToken() != null && order.getLockerToken().length() > 0 ? View.VISIBLE : View.GONE);
        binding.chatButton.setVisibility(order.getCanChat() ? View.VISIBLE : View.GONE);
        // The order's own items are shown too, and whichever runs last, this call or the items
        // observer, decides the list on screen.
        showItems(order.getOrderItems());
    }

    /**
     * Each call builds a new adapter, so the list is replaced and never merged with the previous
     * one.
     */
    private void showItems(List<OrderItem> items) {
        // An order read from the list carries no items until its own items request answers.
        binding.recyclerView.setAdapter(new OrderItemAdapter(items != null ? items : new ArrayList<>()));
    }

    private void showError(String error) {
        // Closes the loading dialog and cancels the toast kept in ToastHolder, so only the newest
        // error message stays on screen.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.cancel();
        }
        // The new toast is stored in ToastHolder so the next message can cancel it.
        ToastHolder.toast = Toast.makeText(this, getString(R.string.scr_orders_load_error, error), Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    /**
     * Items are added through the product search, in the order's market: the order becomes the
     * cart's editing order and the cart then checks out through the order editing screen.
     */
    private void editOrder() {
        // The cart takes the order as its editing order before the search screen starts, so that
        // screen already finds it when it opens.
        Cart.Companion.saveEditingOrder(model.order);
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }
}
