/*
 * Everything is built in the constructor, so the alert is complete before it is shown. The rating
 * starts at five whole stars. Avaliar closes the prompt first, then sends the stars as an int with
 * the comment text and waits for a yes or no. A yes runs onRate; a no shows an error toast, and
 * because the prompt is already closed, nothing is retried from here.
 */
package app.delivery;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.MarketApi;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the customer to rate an order: stars and a comment. "Avaliar" sends the rating to the
 * market, then runs onRate, which loads the market's review form; "Agora não" only closes the
 * prompt, so the review stays pending.
 */
public final class OrderReviewDialog extends AlertDialog {
    public final String marketId;
    public final String orderNumber;
    public final Function0<Unit> onRate;
    public final RatingBar ratingBar;
    public final EditText commentEditText;

    @SuppressWarnings("unchecked")
    public OrderReviewDialog(Context context, String marketId, String orderNumber, Function0<?> onRate) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onRate = (Function0<Unit>) onRate;
        setTitle(R.string.scr_orders_review_title);
        // A null order number is shown as an empty string rather than the text null.
        setMessage(context.getString(R.string.scr_orders_review_text, orderNumber == null ? "" : orderNumber));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step of 1 keeps the rating whole, so the int cast below loses nothing; for example,
        // 4.0 becomes 4.
        ratingBar.setStepSize(1f);
        ratingBar.setRating(5f);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        commentEditText = new EditText(context);
        commentEditText.setHint(R.string.scr_orders_review_comment);
        layout.addView(commentEditText);
        int padding = DimensionHelper.dpToPx(16, context);
        setView(layout, padding, 0, padding, 0);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.scr_orders_review_rate), (dialog, which) -> {
            dismiss();
            MarketApi.INSTANCE.rateOrder(marketId, orderNumber, (int) ratingBar.getRating(), commentEditText.getText().toString(), sent -> {
                if (sent) {
                    // Called from the request's callback, after the prompt has already been
                    // dismissed.
                    this.onRate.invoke();
                } else {
                    // This toast does not go through ToastHolder, so an earlier toast held there
                    // is not cancelled.
                    Toast.makeText(context, R.string.scr_orders_review_error, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            });
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.scr_orders_review_later), (dialog, which) -> dismiss());
    }
}
