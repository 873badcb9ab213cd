/*
 * Reports the outcome of sending the user's data by email on the privacy screen. It dismisses the
 * shared progress dialog if it is showing, then shows a long toast. The toast carries a fixed
 * success text when the error is null, or a support message that ends with the error in
 * parentheses.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import com.caltanor.core.activities.PrivacyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyEmailResultHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    @Override
    public Object invoke(final Object p1) {
        String error = (String) p1;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // toast is assigned on both branches and is also stored in ToastHolder for the next caller
        // to cancel.
        Toast toast;
        if (error == null) {
            final PrivacyActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
              // The previous toast in ToastHolder is cancelled and replaced, so only the newest
              // message stays on screen.
              Toast previousToast = ToastHolder.toast;
              if (previousToast != null) {
                  previousToast.cancel();
              }
              ToastHolder.toast = null;
              toast = Toast.makeText(context, "Email enviado com sucesso", 1);
              ToastHolder.toast = toast;
              if (toast != null) {
                  toast.show();
              }
        }
        else {
            final PrivacyActivity activity = this.activity;
            // Example: an error of timeout yields a message ending in (timeout).
            final String message = "Houve um problema ao enviar seus dados, por favor entre em contato com o suporte. (" + error + ")";
            Intrinsics.checkNotNullParameter(activity, "context");
              Toast previousToast = ToastHolder.toast;
              if (previousToast != null) {
                  previousToast.cancel();
              }
              ToastHolder.toast = null;
              toast = Toast.makeText(activity, message, 1);
              ToastHolder.toast = toast;
              if (toast != null) {
                  toast.show();
              }
        }
        return Unit.INSTANCE;
    }

    public PrivacyEmailResultHandler(final PrivacyActivity p1) {
        super(1);
        this.activity = p1;
    }
}
