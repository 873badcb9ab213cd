/*
 * Starts loading custom reviews for an order. a stores a non-cancelable AppDialog in
 * DialogHolder.dialog and shows it unless the activity is finishing. It then calls
 * MarketApi.fetchCustomReviews with a ReviewResultHandler that carries the same order id, rating
 * and position and dismisses that dialog.
 */
package app.callbacks2;

import android.app.Activity;

import app.callbacks.MarketApi;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.MarketMenuActivity;

public final class ReviewSubmitAction extends fe.j_2 implements ee.a {
    public final MarketMenuActivity activity;
    public final String orderId;
    public final int rating;
    public final int position;

    @Override
    public Object a() {
        Activity context = activity;
        // Show a blocking loading dialog while the reviews are fetched
        (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
        // The dialog is stored even when it is not shown; ReviewResultHandler checks isShowing
        // before dismissing it.
        if (!context.isFinishing()) {
            android.app.Dialog appDialog = DialogHolder.dialog;
            if (appDialog != null) {
                appDialog.show();
            }
        }
        MarketApi.INSTANCE.fetchCustomReviews(orderId, new ReviewResultHandler(activity, orderId, rating, position));
        return ud.n_2.a;
    }

    public ReviewSubmitAction(MarketMenuActivity activityRef, String orderIdRef, int ratingRef, int positionRef) {
        super(0);
        this.activity = activityRef;
        this.orderId = orderIdRef;
        this.rating = ratingRef;
        this.position = positionRef;
    }
}
