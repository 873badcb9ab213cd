/*
 * Callback given to OrderReviewDialog. It stores a non-cancelable AppDialog in DialogHolder, shows
 * it only while the activity is alive, and then requests the market's custom reviews.
 * CustomReviewCallback later dismisses that stored dialog and shows either the review form or an
 * error.
 */
package app.core2;

import android.app.Activity;

import app.callbacks.MarketApi;

import app.delivery.AppDialog;

import app.dialogs.DialogHolder;

public final class ShowReviewDialog extends fe.j_2 implements ee.a {
    public final Activity $activity;
    public final String $marketId;
    public final String $orderId;

    @Override
    public Object a() {
        Activity activity = this.$activity;
        (DialogHolder.dialog = new AppDialog(activity, null, 2)).setCancelable(false);
        // The fetch below runs even when the activity is finishing and the dialog is not shown.
        if (!activity.isFinishing()) {
            android.app.Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }

        String marketId = this.$marketId;
        MarketApi.INSTANCE.fetchCustomReviews(marketId, new CustomReviewCallback(this.$orderId, this.$activity, marketId));
        return ud.n_2.a;
    }

    public ShowReviewDialog(Activity activity, String marketId, String orderId) {
        super(0);
        this.$activity = activity;
        this.$marketId = marketId;
        this.$orderId = orderId;
    }
}
