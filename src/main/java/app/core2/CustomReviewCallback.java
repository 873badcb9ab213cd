/*
 * Two-argument callback for the custom review fetch started by ShowReviewDialog. It first
 * dismisses the loading dialog kept in DialogHolder. A null error then means success and opens
 * CustomReviewDialog; otherwise it shows an error toast.
 */
package app.core2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.customreviews.CustomReview;

import app.callbacks.ToastHolder;

import app.dialogs.CustomReviewDialog;

import app.dialogs.DialogHolder;

public final class CustomReviewCallback extends fe.j_2 implements ee.p {
    public final String orderId;
    public final Activity activity;
    public final String marketId;

    @Override
    public Object d(Object reviewArg, Object errorArg) {
        CustomReview customReview = (CustomReview) reviewArg;
        String errorMessage = (String) errorArg;
        Dialog loadingDialog = DialogHolder.dialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog currentDialog = DialogHolder.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }

        // The customer id comes from the LAST_ORDER_CUSTOMER_ID_V2 preference.
        if (errorMessage == null) {
            int customerId = CoreApplication.getDatabase().getIntPref("LAST_ORDER_CUSTOMER_ID_V2");
            // orderId must be a decimal int here; any other text makes parseInt throw
            // NumberFormatException.
            int parsedOrderId = Integer.parseInt(this.orderId);
            new CustomReviewDialog(this.activity, customReview, this.marketId, Integer.valueOf(customerId), Integer.valueOf(parsedOrderId), null).show();
        } else {
            Activity activity = this.activity;
            String text = "Ocorreram erros ao avaliar seu pedido (" + errorMessage + ")";
            // The previous toast is cancelled and replaced in ToastHolder, so at most one toast
            // from here is shown at a time.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return ud.n_2.a;
    }

    public CustomReviewCallback(String orderId, Activity activity, String marketId) {
        super(2);
        this.orderId = orderId;
        this.activity = activity;
        this.marketId = marketId;
    }
}
