/*
 * Builds a title, a scrolling area that starts with a spinner, and a confirm button that starts
 * disabled. It then asks MarketApi for the operating days of this order's method, neighborhood, id
 * and market. showDays swaps the spinner for either a text line or one RadioGroup holding every
 * day's header and its time buttons. Checking a button stores its window in selectedTime and
 * enables confirm, so confirm can only be tapped once a window has been chosen.
 */
package app.delivery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.callbacks.MarketApi;
import app.ui.listeners.ClickDispatcher;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks a new delivery window for an order: the market's free windows for this order, by day.
 * Confirming (ClickDispatcher kind 8) hands the chosen window to onSelected.
 */
public final class OperatingTimeDialog extends Dialog {
    public final Context activityContext;
    public final Order order;
    public final Function1<OperatingTime, Unit> onSelected;
    /**
     * Null until a radio button is checked, and written only by the check listeners in showDays.
     */
    public OperatingTime selectedTime;
    private LinearLayout layout;
    private Button confirmButton;

    @SuppressWarnings("unchecked")
    public OperatingTimeDialog(Context activityContext, Order order, Function1<? super OperatingTime, Unit> onSelected) {
        super(activityContext, R.style.AppCompatAlertDialogStyle);
        this.activityContext = activityContext;
        this.order = order;
        this.onSelected = (Function1<OperatingTime, Unit>) onSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DimensionHelper.dpToPx(16, activityContext);
        LinearLayout root = new LinearLayout(activityContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleTextView = new TextView(activityContext);
        titleTextView.setText(R.string.change_delivery_time);
        titleTextView.setTextSize(18);
        root.addView(titleTextView);
        ScrollView scrollView = new ScrollView(activityContext);
        layout = new LinearLayout(activityContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new ProgressBar(activityContext));
        scrollView.addView(layout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        confirmButton = new Button(activityContext);
        confirmButton.setText(R.string.scr_orders_confirm);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new ClickDispatcher(this));
        root.addView(confirmButton);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionHelper.dpToPx(480, activityContext));
        }
        MarketApi.INSTANCE.fetchOperatingDays(order.getDeliveryMethodId(), order.getNeighborhoodId(), order.getId(),
                String.valueOf(order.getMarketId()), (List<OperatingDay> days, String message, String error) -> {
                    // The error takes precedence over the message, and that text matters only when
                    // no day came back.
                    showDays(days, error != null ? error : message);
                    return Unit.INSTANCE;
                });
    }

    private void showDays(List<OperatingDay> days, String message) {
        layout.removeAllViews();
        if (days == null || days.isEmpty()) {
            TextView emptyTextView = new TextView(activityContext);
            emptyTextView.setText(message != null ? message : activityContext.getString(R.string.scr_orders_no_times));
            layout.addView(emptyTextView);
            return;
        }
        // One group for all days keeps a single window checked across days: checking a button
        // under the second day unchecks one under the first. The day headers are plain TextViews
        // inside the group, and RadioGroup takes no part in their state.
        RadioGroup group = new RadioGroup(activityContext);
        for (OperatingDay day : days) {
            TextView dayTextView = new TextView(activityContext);
            dayTextView.setText(day.getDisplayName());
            dayTextView.setTextSize(16);
            group.addView(dayTextView);
            for (OperatingTime time : day.getOperatingTimes()) {
                RadioButton button = new RadioButton(activityContext);
                button.setText(activityContext.getString(R.string.scr_orders_time_range,
                        formatHour(time.getStartTime()), formatHour(time.getEndTime())));
                // Full windows stay listed but disabled, so they cannot be checked.
                button.setEnabled(time.getEnabled());
                button.setOnCheckedChangeListener((view, checked) -> {
                    // Only the newly checked button acts, and the unchecked event of the previous
                    // one is ignored, so selectedTime holds the last choice.
                    if (checked) {
                        selectedTime = time;
                        confirmButton.setEnabled(true);
                    }
                });
                group.addView(button);
            }
        }
        layout.addView(group);
    }

    /**
     * Formats in 24-hour form in the device's time zone, for example 14:30, and builds a new
     * formatter on each call.
     */
    private static String formatHour(java.util.Date date) {
        return new java.text.SimpleDateFormat("HH:mm", new java.util.Locale("pt", "BR")).format(date);
    }
}
