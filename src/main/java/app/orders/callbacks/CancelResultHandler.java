/*
 * Shows the outcome of a cancellation request as a dialog. A true result uses the
 * sent-cancellation title and text, and false uses the error title and the cancellation error
 * message. In both cases the message is also passed to AppUtils.announce.
 */
package app.orders.callbacks;

import app.callbacks2.DialogHelper;

import app.util.AppUtils;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import caltanor.fgl.com.saovicente.R;

public final class CancelResultHandler extends fe.j_2 implements ee.l_2 {
    public final OrderDetailActivity activity;

    public CancelResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        Boolean bool = (Boolean) o;
        // Unboxing means a null result would throw NullPointerException here.
        if (bool.booleanValue()) {
            OrderDetailActivity activity2 = this.activity;
            String string = activity2.getString(R.string.cancelamentoEnviado);
            String string2 = this.activity.getString(R.string.textoCancelamentoEnviado);
            // Skipped while the activity is finishing, so no dialog is built for a closing screen
            // and no announcement is made.
            if (!activity2.isFinishing()) {
                androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(activity2, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(string);
                builder.setMessage(string2);
                DialogHelper.showDialog(null, 3, builder, R.string.ok);
                // A failing announce is only logged; by then the dialog has already been handed to
                // showDialog.
                try {
                    AppUtils.announce(activity2, string2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            OrderDetailActivity activity3 = this.activity;
            String string3 = activity3.getString(R.string.error);
            String string4 = this.activity.getString(R.string.cancelation_error_message);
            if (!activity3.isFinishing()) {
                androidx.appcompat.app.b.a builder2 = new androidx.appcompat.app.b.a(activity3, R.style.AppCompatAlertDialogStyle);
                builder2.setTitle(string3);
                builder2.setMessage(string4);
                DialogHelper.showDialog(null, 3, builder2, R.string.ok);
                try {
                    AppUtils.announce(activity3, string4);
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        return ud.n_2.a;
    }
}
