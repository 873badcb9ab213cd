/*
 * Handles the result of a payment request made from PicPayCheckoutActivity. d closes the shared
 * loading dialog. On success, it opens ConfirmationActivity with the URL as the
 * "picpay_payment_url" extra. On failure, it logs the error with requestCode through
 * MarketApi.postOrderLog, then shows an error dialog and announces the message.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.MarketApi;
import app.dialogs.DialogHolder;
import app.util.AppUtils;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.PicPayCheckoutActivity;

import caltanor.fgl.com.saovicente.R;

public final class PaymentResultHandler extends fe.j_2 implements ee.p {
    public final PicPayCheckoutActivity activity;
    public final int requestCode;

    @Override
    public Object d(Object url, Object error) {
        String paymentUrl = (String) url;
        String errorProcessment = (String) error;
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (errorProcessment == null) {
            Activity picPayCheckoutActivity = activity;
            // A null URL is sent as an empty string, so the extra is always present.
            String urlExtra = paymentUrl != null ? paymentUrl : "";
            Intent intent = new Intent(picPayCheckoutActivity, ConfirmationActivity.class);
            intent.putExtra("picpay_payment_url", urlExtra);
            picPayCheckoutActivity.startActivity(intent);
        } else {
            // The log is posted before the activity check, so it is sent even when no dialog can
            // be shown.
            MarketApi.INSTANCE.postOrderLog(requestCode, errorProcessment);
            Activity picPayCheckoutActivity = activity;
            String message = "Ocorreram erros ao processar seu pagamento (" + errorProcessment + ")";
            // A finishing or null activity skips both the dialog and the announcement.
            if (picPayCheckoutActivity != null && picPayCheckoutActivity.isFinishing() || picPayCheckoutActivity == null) {
                return ud.n_2.a;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(picPayCheckoutActivity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Erro");
            builder.setMessage(message);
            DialogHelper.showDialog(null, 3, builder, R.string.ok);
            try {
                // A failed announcement is caught and printed, so it cannot stop the handler once
                // the dialog is up.
                AppUtils.announce(picPayCheckoutActivity, message);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ud.n_2.a;
    }

    public PaymentResultHandler(PicPayCheckoutActivity picPayCheckoutActivity, int requestCode) {
        super(2);
        this.activity = picPayCheckoutActivity;
        this.requestCode = requestCode;
    }
}
