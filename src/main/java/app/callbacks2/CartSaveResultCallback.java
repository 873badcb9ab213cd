/*
 * Reports the outcome of saving the cart as a list with a long toast. A null error shows the
 * saved_list string, and any other value shows a failure message with the error text appended in
 * parentheses. Both paths cancel and replace the toast kept in ToastHolder.toast, using the
 * activity itself as the context.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import com.caltanor.core.activities.CartActivity;

public final class CartSaveResultCallback extends fe.j_2 implements ee.l_2 {

    public final CartActivity activity;

    @Override
    public Object g(Object o) {
        String error = (String) o;
        if (error == null) {
            Context context = this.activity;
            b8.e_2.g(context, "context");
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            Toast toast4 = Toast.makeText(context, context.getString(caltanor.fgl.com.saovicente.R.string.saved_list), 1);
            ToastHolder.toast = toast4;
            if (toast4 != null) {
                toast4.show();
            }
        } else {
            CartActivity context = this.activity;
            // For example an error of "timeout" makes the message end with "(timeout)"; the error
            // is inserted as it is, with no trimming.
            String string = "Ocorreram erros ao salvar sua lista (" + error + ")";
            b8.e_2.g(context, "context");
            Toast toast5 = ToastHolder.toast;
            if (toast5 != null) {
                toast5.cancel();
            }
            ToastHolder.toast = null;
            Toast toast6 = Toast.makeText(context, string, 1);
            ToastHolder.toast = toast6;
            if (toast6 != null) {
                toast6.show();
            }
        }
        return ud.n_2.a;
    }

    public CartSaveResultCallback(CartActivity cartActivity3) {
        super(1);
        this.activity = cartActivity3;
    }
}
