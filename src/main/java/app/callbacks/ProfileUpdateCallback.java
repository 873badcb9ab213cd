/*
 * A two-argument Kotlin callback for the profile save. Its first argument is ignored, and its
 * second is the error text, which is null on success.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import app.dialogs.DialogHolder;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * After the name given in the identification dialog is saved: closes the loading dialog and shows
 * the name in the side menu, or tells the customer the save failed.
 */
public final class ProfileUpdateCallback extends Lambda implements Function2 {
    public final ProductsActivity activity;

    public ProfileUpdateCallback(ProductsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String error = (String) second;
        // The shared loading dialog is closed before the finishing check, so even a screen that is
        // going away doesn't leave it open.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nothing else is drawn on a finishing screen.
        if (this.activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        if (error == null) {
            this.activity.updateNavHeader();
        } else {
            // The earlier toast in the shared holder is cancelled so messages don't stack.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            // The error is shown in parentheses after the fixed text; an error "timeout" appears
            // as "(timeout)".
            ToastHolder.toast = Toast.makeText(this.activity, "Não foi possível salvar seus dados (" + error + ")", Toast.LENGTH_LONG);
            ToastHolder.toast.show();
        }
        return Unit.INSTANCE;
    }
}
