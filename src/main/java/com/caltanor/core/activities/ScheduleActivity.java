/*
 * Loads the current market's operating days for the cart's delivery method and shows them, one
 * section per day. A non-cancelable loading dialog from DialogHolder covers the screen while
 * ScheduleLoadCallback receives the reply. The public fields days, adapters, selectedTime and
 * dialogShown are left open for code outside this class. confirmTime accepts only an enabled
 * selectedTime. It stores the slot's formatted start and end in CurrentOrder, then returns
 * RESULT_OK and closes.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks2.ScheduleLoadCallback;
import app.core.CurrentSelection;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.ui.adapter.OperatingDaySectionAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.ScheduleActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery (or pickup) time slots of the current market for the cart and delivery method, one
 * section a day; the chosen slot is stored in CurrentOrder and the screen closes.
 */
public final class ScheduleActivity extends BaseActivity {
    public ScheduleActivityBinding binding;
    public final List<OperatingDay> days = new ArrayList<>();
    public final List<OperatingDaySectionAdapter> adapters = new ArrayList<>();
    public OperatingTime selectedTime;
    // The server's notice is shown once per screen.
    public boolean dialogShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScheduleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.schedule_activity_title);
        binding.confirmButton.setOnClickListener(this::confirmTime);
        DialogHolder.dialog = new AppDialog(this, null, 2);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method chosen, both the method id and the neighborhood id go as null.
        Integer deliveryMethodId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
        // Pickup has no neighborhood; delivery slots depend on it.
        Integer neighborhoodId = deliveryMethod != null && !deliveryMethod.isDrivethru()
                ? Integer.valueOf(ClientAddresss.Companion.getInstance().getNeighborhoodId()) : null;
        // Without a selected market id the request is sent with an empty market id.
        Market market = CurrentSelection.getCurrentMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        MarketApi.INSTANCE.fetchOperatingDays(deliveryMethodId, neighborhoodId, null, marketId, new ScheduleLoadCallback(this));
    }

    /**
     * This static helper turns a string resource into the activity's message.
     */
    public static void showErrorMessage(ScheduleActivity activity, int messageId) {
        activity.showMessage(activity.getString(messageId));
    }

    public final void confirmTime(View view) {
        OperatingTime time = selectedTime;
        // A missing or disabled slot keeps the screen open and replaces any earlier toast with the
        // choose-a-time hint.
        if (time == null || !time.getEnabled()) {
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, getString(R.string.scr_cart_choose_time), Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return;
        }
        // Both ends of the slot go through formatApiDateTime before being stored in the order.
        CurrentOrder.Companion.getInstance().setDeliveryTimes(DateUtils.formatApiDateTime(time.getStartTime()), DateUtils.formatApiDateTime(time.getEndTime()));
        setResult(RESULT_OK);
        finish();
    }
}
