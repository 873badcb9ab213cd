/*
 * Starts order cancellation from the order detail screen: a() shows an input dialog titled with
 * the cancellation-reason text and hint, and the entered text goes to a CancelReasonHandler bound
 * to the same activity.
 */
package app.orders.callbacks;

import app.core.InputDialogHelper;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import caltanor.fgl.com.saovicente.R;

public final class CancelReasonAction extends fe.j_2 implements ee.a {
    public final OrderDetailActivity activity;

    public CancelReasonAction(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        OrderDetailActivity detailActivity = this.activity;
        InputDialogHelper companion = InputDialogHelper.INSTANCE;
        String string = detailActivity.getString(R.string.cancellation_reason);
        String string2 = detailActivity.getString(R.string.cancellation_reason_hint);
        companion.showInputDialog(detailActivity, string, string2, null, new CancelReasonHandler(detailActivity));
        return ud.n_2.a;
    }
}
