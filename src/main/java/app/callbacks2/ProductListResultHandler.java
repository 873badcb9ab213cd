/*
 * Handles the single error result of a product-list request. A null error counts as success and
 * reloads the list screen. Otherwise a long toast quotes the error and replaces the toast held in
 * ToastHolder.toast.
 */
package app.callbacks2;

import android.widget.Toast;

import app.callbacks.ToastHolder;
import com.caltanor.core.activities.ProductListActivity;

public final class ProductListResultHandler extends fe.j_2 implements ee.l_2 {
    public final ProductListActivity activity;

    @Override
    public Object g(Object error) {
        String errorConnection = (String) error;
        if (errorConnection == null) {
            activity.reload();
        } else {
            String message = "Ocorreram erros ao recuperar sua lista (" + errorConnection + ")";
            // The earlier toast is cancelled first, so only one message stays on screen. The new
            // toast is then stored so the next message can cancel it.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }

    public ProductListResultHandler(ProductListActivity productListActivity) {
        super(1);
        this.activity = productListActivity;
    }
}
