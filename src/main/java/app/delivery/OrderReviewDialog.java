package app.delivery;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the customer to rate an order. "Avaliar" runs onRate, which loads the market's review
 * form; "Agora não" only closes the prompt, so the review stays pending.
 */
public final class OrderReviewDialog extends AlertDialog {
    public final String marketId;
    public final String orderNumber;
    public final Function0<Unit> onRate;

    @SuppressWarnings("unchecked")
    public OrderReviewDialog(Context context, String marketId, String orderNumber, Function0<?> onRate) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onRate = (Function0<Unit>) onRate;
        setTitle(R.string.scr_orders_review_title);
        setMessage(context.getString(R.string.scr_orders_review_text, orderNumber == null ? "" : orderNumber));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.scr_orders_review_rate), (dialog, which) -> {
            dismiss();
            this.onRate.invoke();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.scr_orders_review_later), (dialog, which) -> dismiss());
    }
}
