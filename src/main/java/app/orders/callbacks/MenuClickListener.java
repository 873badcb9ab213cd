/*
 * One popup-menu listener serves two screens, chosen by which constructor ran. On the order detail
 * screen any item opens a dialog offering to change the delivery time or cancel the order. On the
 * products screen the item's title picks a sort order for the view model. kind records the
 * constructor used, and host holds the activity to cast back to.
 */
package app.orders.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.core.ConfirmDialogClickListener;
import app.core.SortOrder;

import app.util.AppUtils;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import caltanor.fgl.com.saovicente.R;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object host;
    public final int kind;

    public MenuClickListener(OrderDetailActivity activity) {
        kind = 0;
        host = activity;
    }

    public MenuClickListener(ProductsActivity activity) {
        kind = 1;
        host = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any kind other than 0 falls to default and casts host to ProductsActivity, which only
        // the second constructor guarantees.
        switch (kind) {
            case 0: {
                OrderDetailActivity activity = (OrderDetailActivity) host;
                b8.e_2.g(activity, "this$0");
                String cancel = activity.getString(R.string.cancel_order_dialog_text);
                String changeDate = activity.getString(R.string.change_delivery_time);
                String cancelOrder = activity.getString(R.string.cancel_order);
                ChangeDeliveryDialogAction onChangeDeliveryDate = new ChangeDeliveryDialogAction(activity);
                CancelReasonAction cancelReasonAction = new CancelReasonAction(activity);
                // A finishing activity gets no dialog, but the click is still reported as handled.
                if (!activity.isFinishing()) {
                    androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(activity, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(null);
                    builder.setMessage(cancel);
                    // Each label is wired to a ConfirmDialogClickListener wrapping the action to
                    // run: the change-date label to ChangeDeliveryDialogAction, and the cancel
                    // label to CancelReasonAction, which starts the reason-input flow.
                    builder.h(changeDate, new ConfirmDialogClickListener(onChangeDeliveryDate, 1));
                    builder.e(cancelOrder, new ConfirmDialogClickListener(cancelReasonAction, 2));
                    androidx.appcompat.app.AlertDialog dialog = builder.a();
                    dialog.show();
                    try {
                        AppUtils.announce(activity, cancel);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return true;
            }
            default: {
                ProductsActivity productsActivity = (ProductsActivity) host;
                b8.e_2.g(productsActivity, "this$0");
                CharSequence title = item.getTitle();
                SortOrder sortOrder = SortOrder.ALPHABETICALLY_ASC;
                // Labels are checked in order, and sortOrder advances after each failed b8.e_2.b
                // check, so the first label that passes decides it; a title passing at "Z-A"
                // leaves ALPHABETICALLY_DESC. Failing all four returns before changeSortOrder, so
                // the current order stays.
                if (!b8.e_2.b(title, "A-Z")) {
                    sortOrder = SortOrder.ALPHABETICALLY_DESC;
                    if (!b8.e_2.b(title, "Z-A")) {
                        sortOrder = SortOrder.PRICE_ASC;
                        if (!b8.e_2.b(title, "Menor Preço")) {
                            sortOrder = SortOrder.PRICE_DESC;
                            if (!b8.e_2.b(title, "Maior Preço")) {
                                return true;
                            }
                        }
                    }
                }
                productsActivity.getViewModel().changeSortOrder(sortOrder);
                return true;
            }
        }
    }
}
