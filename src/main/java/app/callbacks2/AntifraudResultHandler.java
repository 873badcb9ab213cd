/*
 * Takes the outcome of an antifraud check for one online payment and decides how the payment
 * screen goes on. Each call gets an error text, null meaning no error, and an AntifraudStatus, and
 * dismissLoading runs first in every case. APPROVED calls completePayment, REPROVED shows an error
 * dialog and is logged to CommerceTracker, any other status completes the payment with
 * antifraudPending set, and an error is posted to the order log under paymentId before an error
 * dialog is shown.
 */
package app.callbacks2;

import android.app.Activity;


import app.callbacks.CommerceTracker;
import app.callbacks.MarketApi;
import app.util.AppUtils;
import com.caltanor.core.activities.OnlinePaymentActivity;
import com.caltanor.core.enums.AntifraudStatus;

import caltanor.fgl.com.saovicente.R;

public final class AntifraudResultHandler extends fe.j_2 implements ee.p {

    public final OnlinePaymentActivity activity;
    public final int paymentId;

    public AntifraudResultHandler(OnlinePaymentActivity activityAnonymous, int paymentIdAnonymous) {
        super(2);
        this.activity = activityAnonymous;
        this.paymentId = paymentIdAnonymous;
    }

    @Override // ee.p
    public Object d(Object obj, Object obj2) {
        String error = (String) obj;
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj2;

        this.activity.dismissLoading();

        // The status is looked at only when no error came back; with an error it is ignored.
        if (error == null) {
            if (antifraudStatus == AntifraudStatus.APPROVED) {
                this.activity.completePayment();
            } else if (antifraudStatus == AntifraudStatus.REPROVED) {
                Activity dialogActivity = this.activity;
                String msgString = dialogActivity.getString(R.string.pagamentoNaoAprovado);
                OnlinePaymentCloser onOk = new OnlinePaymentCloser(this.activity);
                // The dialog and its spoken announcement are skipped while the activity is
                // finishing, but the purchase is still logged as REPROVED below.
                if (!dialogActivity.isFinishing()) {
                    androidx.appcompat.app.b.a builder =
                            new androidx.appcompat.app.b.a(dialogActivity, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Erro");
                    builder.setMessage(msgString);
                    builder.f(R.string.ok, new app.core.ConfirmDialogClickListener(onOk, 3));
                    builder.a().show();
                    try {
                        AppUtils.announce(dialogActivity, msgString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CommerceTracker.INSTANCE.logPurchase(this.activity, AntifraudStatus.REPROVED);
            } else {
                this.activity.antifraudPending = true;
                this.activity.completePayment();
            }
        } else {
            // paymentId is used only here, to tie the error text to this payment in the order log.
            MarketApi.INSTANCE.postOrderLog(this.paymentId, error);
            Activity dialogActivity2 = this.activity;
            String title = dialogActivity2.getString(R.string.erro);
            String msgString2 = this.activity.getString(R.string.erroAntifraud);
            OnlinePaymentFinisher onOk2 = new OnlinePaymentFinisher(this.activity);
            if (!dialogActivity2.isFinishing()) {
                androidx.appcompat.app.b.a builder =
                        new androidx.appcompat.app.b.a(dialogActivity2, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(msgString2);
                builder.f(R.string.ok, new app.core.ConfirmDialogClickListener(onOk2, 3));
                builder.a().show();
                try {
                    AppUtils.announce(dialogActivity2, msgString2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ud.n_2.a;
    }
}
