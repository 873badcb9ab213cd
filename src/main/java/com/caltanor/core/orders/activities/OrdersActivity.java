/*
 * Lists the customer's orders, fetched by phone number. onCreate attaches OrdersLoadedHandler to
 * the orders LiveData and then asks for a login. Once the phone is confirmed, refreshOrders opens
 * a blocking dialog and fetches through MarketApi. Success hands the list to the handler, and
 * failure closes the dialog and shows a toast.
 */
package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.orders.model.Order;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.core.SessionFlags;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.main.MainTabActivity;
import app.orders.callbacks.OrdersLoadedHandler;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OrdersActivityBinding;
import kotlin.Unit;

/**
 * The orders tab: the customer's orders as cards. A card opens the detail, its buttons rate the
 * order or open its chat. The list needs the phone, so a user who is not logged in logs in first.
 */
public final class OrdersActivity extends MainTabActivity {
    public OrdersActivityBinding binding;
    public final MutableLiveData<List<Order>> orders = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrdersActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scr_orders_title);
        setupBottomTabs();
        // The observer is in place before any fetch can start, so the first list set by
        // refreshOrders reaches it.
        orders.observe(this, new OrdersLoadedHandler(this, true));
        requireLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.bottomTabMenu);
        // This runs on every resume, not only on creation, and hands TAB_ORDERS and the bottom tab
        // bar to SessionFlags.
        SessionFlags.initialTabMenu(this, SessionFlags.TAB_ORDERS, tabLayout);
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        refreshOrders();
    }

    public final void refreshOrders() {
        // With no stored phone the method returns before it opens a dialog or calls the backend.
        String phoneNumber = DateUtils.stripMask(preferences.getStringPref("TELEFONE1"));
        if (phoneNumber.length() == 0) {
            return;
        }
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        MarketApi.INSTANCE.fetchOrders(phoneNumber, (List<Order> list, String error) -> {
            if (error == null && list != null) {
                // On success the dialog stays open here, and only the error branch below dismisses
                // it.
                orders.setValue(list);
                return Unit.INSTANCE;
            }
            if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                DialogHolder.dialog.dismiss();
            }
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, getString(R.string.scr_orders_load_error, error), Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return Unit.INSTANCE;
        });
    }
}
