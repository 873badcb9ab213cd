/*
 * Builds a title, the orientation text, a notify button and a close button in code, with nothing
 * fetched. Both buttons share DismissOrNotifyClickListener and differ only in the number passed: 1
 * for notify and 0 for close. The public context field is what CallbackListener reads for its
 * strings and toast when it reports the outcome.
 */
package app.delivery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;

/**
 * Drive-thru pickup: shows the store's orientation for the customer and lets them tell the store
 * that they have arrived. The buttons are wired through DismissOrNotifyClickListener.
 */
public final class OrderArrivalDialog extends Dialog {
    public final Context context;
    public final int orderId;
    public final String orientation;

    public OrderArrivalDialog(Context context, int orderId, String orientation) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.context = context;
        this.orderId = orderId;
        this.orientation = orientation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DimensionHelper.dpToPx(16, context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleTextView = new TextView(context);
        titleTextView.setText(R.string.scr_orders_arrival_title);
        titleTextView.setTextSize(18);
        layout.addView(titleTextView);
        TextView orientationTextView = new TextView(context);
        // A null or empty orientation falls back to a fixed text, so the body is never blank.
        orientationTextView.setText(orientation == null || orientation.length() == 0
                ? context.getString(R.string.scr_orders_arrival_text) : orientation);
        // Vertical padding only, to separate the text from the title above and the buttons below.
        orientationTextView.setPadding(0, padding, 0, padding);
        layout.addView(orientationTextView);
        Button notifyButton = new Button(context);
        notifyButton.setText(R.string.scr_orders_arrived);
        notifyButton.setOnClickListener(new DismissOrNotifyClickListener(this, 1));
        layout.addView(notifyButton);
        Button closeButton = new Button(context);
        closeButton.setText(R.string.scr_orders_close);
        closeButton.setOnClickListener(new DismissOrNotifyClickListener(this, 0));
        layout.addView(closeButton);
        // Nothing here makes the dialog non-cancelable, so back or an outside touch still closes
        // it.
        setContentView(layout);
    }
}
