/*
 * Receives the custom-review data fetched by ReviewSubmitAction. d closes the loading dialog that
 * the action opened. It then either opens a CustomReviewDialog with the result, order id, rating
 * and position, or shows a long toast with the error. The order id, rating and position come
 * unchanged from the action that built this handler.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.dialogs.CustomReviewDialog;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.model.customreviews.CustomReview;

public final class ReviewResultHandler extends fe.j_2 implements ee.p {
    public final MarketMenuActivity activity;
    public final String orderId;
    public final int rating;
    public final int position;

    @Override
    public Object d(Object result, Object error) {
        CustomReview values = (CustomReview) result;
        String errorsConnection = (String) error;
        // Hide the loading dialog before showing the outcome
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Success is decided by the error string alone; the result itself is not checked before
        // the dialog opens.
        if (errorsConnection == null) {
            new CustomReviewDialog(activity, values, orderId, Integer.valueOf(rating), Integer.valueOf(position), null).show();
        } else {
            String message = "Ocorreram erros ao avaliar seu pedido (" + errorsConnection + ")";
            // Replace any toast that is still on screen
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            // Storing the new toast lets the next code that uses ToastHolder cancel it, as this
            // method did.
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }

    public ReviewResultHandler(MarketMenuActivity activityRef, String orderIdRef, int ratingRef, int positionRef) {
        super(2);
        this.activity = activityRef;
        this.orderId = orderIdRef;
        this.rating = ratingRef;
        this.position = positionRef;
    }
}
