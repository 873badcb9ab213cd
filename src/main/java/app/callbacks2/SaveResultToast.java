/*
 * Reports the result of saving a list on ProductDetailActivity with a long toast. A null argument
 * is treated as success and shows the saved-list string; any other value is shown inside an error
 * message. Both branches cancel the toast held in ToastHolder.toast and store the new one there,
 * so a new toast from this class replaces the one held before.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivity;

import app.callbacks.ToastHolder;
import caltanor.fgl.com.saovicente.R;

public final class SaveResultToast extends fe.j_2 implements ee.l_2 {
    public final ProductDetailActivity activity;

    public SaveResultToast(ProductDetailActivity productDetailActivity) {
        super(1);
        this.activity = productDetailActivity;
    }

    @Override
    public Object g(Object it) {
        String error = (String) it;
        if (error == null) {
            Context context = this.activity;
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast newToast = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            ToastHolder.toast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        } else {
            ProductDetailActivity context2 = this.activity;
            // For example, an error of "timeout" gives "Ocorreram erros ao salvar sua lista
            // (timeout)".
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast newToast2 = Toast.makeText(context2, message, 1);
            ToastHolder.toast = newToast2;
            if (newToast2 != null) {
                newToast2.show();
            }
        }
        return ud.n_2.a;
    }
}
