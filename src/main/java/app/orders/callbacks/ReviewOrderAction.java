/*
 * Given to OrderReviewDialog as its action. When run, it puts a non-cancelable loading dialog into
 * DialogHolder, shows it, and fetches the market's custom review form, whose result goes to
 * ReviewSubmitHandler.
 */
package app.orders.callbacks;

import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import app.callbacks.MarketApi;

import app.delivery.AppDialog;

import app.dialogs.DialogHolder;

public final class ReviewOrderAction extends fe.j_2 implements ee.a {
    public final OrdersActivity activity;
    public final String marketId;
    public final Order order;

    public ReviewOrderAction(OrdersActivity activity, Order order, String marketId) {
        super(0);
        this.activity = activity;
        this.order = order;
        this.marketId = marketId;
    }

    @Override
    public Object a() {
        OrdersActivity context = this.activity;
        b8.e_2.g(context, "context");
        (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
        if (!context.isFinishing()) {
            AppDialog dialog = (AppDialog) DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        MarketApi.INSTANCE.fetchCustomReviews(String.valueOf(this.order.getMarketId()), new ReviewSubmitHandler(this.order, this.activity, this.marketId));
        return ud.n_2.a;
    }
}
