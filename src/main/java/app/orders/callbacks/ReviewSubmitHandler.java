/*
 * Handles the custom-review fetch result: the first argument is the review form and the second an
 * error text. After the loading dialog is dismissed, an error gives an error toast. Otherwise a
 * form with questions opens CustomReviewDialog, and a missing or question-less form shows a
 * thank-you toast and reloads the orders.
 */
package app.orders.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import app.callbacks.ToastHolder;

import app.dialogs.CustomReviewDialog;

import app.dialogs.DialogHolder;

public final class ReviewSubmitHandler extends fe.j_2 implements ee.p {
    public final OrdersActivity activity;
    public final Order order;
    public final String marketId;

    public ReviewSubmitHandler(Order order, OrdersActivity activity, String marketId) {
        super(2);
        this.order = order;
        this.activity = activity;
        this.marketId = marketId;
    }

    @Override
    public Object d(Object o, Object o1) {
        CustomReview customReview2 = (CustomReview) o;
        String str2 = (String) o1;
        Dialog dialog = DialogHolder.dialog;
        // Runs before any branch, so the non-cancelable loading dialog from ReviewOrderAction is
        // closed whatever the outcome.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str2 == null) {
            // A null form counts as having no questions, so it takes the thank-you path.
            if (!(customReview2 == null ? true : customReview2.getQuestions().isEmpty())) {
                // A user without an id is sent as 0.
                Integer id = UserProfile.Companion.getCurrent().getId();
                new CustomReviewDialog(this.activity, customReview2, this.marketId, Integer.valueOf(id == null ? 0 : id.intValue()), Integer.valueOf(this.order.getId()), new RefreshOrdersAction(this.activity)).show();
            } else {
                OrdersActivity context = this.activity;
                b8.e_2.g(context, "context");
                String message = ((Object) "Obrigado pela sua opinião!") + "";
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(context, message, 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
                this.activity.refreshOrders();
            }
        } else {
            OrdersActivity context2 = this.activity;
            // The error is placed in parentheses: an error "timeout" gives "Ocorreram erros ao
            // avaliar seu pedido (timeout)". No reload happens on this path.
            String message2 = "Ocorreram erros ao avaliar seu pedido (" + str2 + ")";
            b8.e_2.g(context2, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(context2, message2, 1);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
        }
        return ud.n_2.a;
    }
}
