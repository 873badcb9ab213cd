/*
 * Finishes sending an invite from the product list detail screen. In both outcomes it first
 * dismisses the shared dialog if it is showing. On success it refreshes the list and shows the
 * invite-sent string; on failure it shows a message with the error text in parentheses. Either
 * way, any tracked toast is replaced by a short toast built on the application context.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.ProductListDetailActivity;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import caltanor.fgl.com.saovicente.R;

public final class InviteSentCallback extends fe.j_2 implements ee.l_2 {
    public final ProductListDetailActivity activity;

    @Override
    public Object g(Object o) {
        String error = (String) o;
        Dialog dialog;
        Dialog dialog2 = DialogHolder.dialog;
        boolean showing = false;
        // Checking isShowing first means dismiss is only called on a dialog that is visible.
        if (dialog2 != null && dialog2.isShowing()) {
            showing = true;
        }
        if (showing && (dialog = DialogHolder.dialog) != null) {
            dialog.dismiss();
        }
        // A null error means success. The list is refreshed before the confirmation toast is
        // built.
        if (error == null) {
            this.activity.refreshList();
            Context applicationContext = this.activity.getApplicationContext();
            b8.e_2.f(applicationContext, "applicationContext");
            String string = applicationContext.getString(R.string.conviteEnviado);
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            Context applicationContext2 = this.activity.getApplicationContext();
            b8.e_2.f(applicationContext2, "applicationContext");
            // For example, an error of timeout gives a message ending in (timeout).
            String message = "Ocorreram erros ao enviar o convite (" + error + ')';
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(applicationContext2, message, Toast.LENGTH_SHORT);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }

    public InviteSentCallback(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }
}
