/*
 * Reports the result of saving a list from the cart screen. invoke receives an error string, where
 * null means success, and shows a long toast. The toast holds either the saved-list resource text
 * or a fixed prefix wrapping the error. Both branches go through the shared ToastHolder slot: they
 * cancel whatever toast it holds, then store and show the new one, so a newer message replaces an
 * older one.
 */
package app.callbacks2;

import android.widget.Toast;

import app.callbacks.ToastHolder;

import com.caltanor.core.activities.CartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

public final class CartSaveCallback extends Lambda implements Function1 {
    public final CartActivity activity;

    public CartSaveCallback(CartActivity cartActivity) {
        super(1);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // Null means the save succeeded; any non-null string, even an empty one, takes the error
        // branch.
        if (str == null) {
            CartActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            CartActivity cartActivity = this.activity;
            // The error goes inside parentheses after the prefix, so an error of timeout ends the
            // message with (timeout).
            final String string = "Ocorreram erros ao salvar sua lista (" + str + ")";
            Intrinsics.checkNotNullParameter(cartActivity, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast toast3 = Toast.makeText(cartActivity, string, 1);
            ToastHolder.toast = toast3;
            if (toast3 != null) {
                toast3.show();
            }
        }
        return Unit.INSTANCE;
    }
}
