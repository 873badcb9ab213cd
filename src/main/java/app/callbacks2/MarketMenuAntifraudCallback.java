/*
 * Reacts to a three-argument result of which only the second is read. On "done" it opens an
 * OrderReviewDialog for the last stored order; otherwise it shows a short toast saying no reviews
 * are pending. The order's market id, id and customer id come from CoreApplication.getDatabase(),
 * while the order number comes from the activity's own prefs, so both stores must describe the
 * same last order.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.core2.CoreApplication;
import app.delivery.OrderReviewDialog;
import com.caltanor.core.activities.MarketMenuActivity;

public final class MarketMenuAntifraudCallback extends fe.j_2 implements ee.q_2 {

    public final MarketMenuActivity activity;

    @Override
    public Object c(Object o, Object o2, Object o3) {
        String value = (String) o2;
        if (b8.e_2.b(value, "done")) {
            MarketMenuActivity marketMenuActivity = this.activity;
            String marketId = CoreApplication.getDatabase().getStringPref("LAST_ORDER_MARKET_ID_V2");

            int orderId = CoreApplication.getDatabase().getIntPref("LAST_ORDER_ID_V2");

            int orderCustomerId = CoreApplication.getDatabase().getIntPref("LAST_ORDER_CUSTOMER_ID_V2");

            String orderNumber = marketMenuActivity.prefs.getStringPref("LAST_ORDER_NUMBER_V2");

            // ReviewSubmitAction gets the market, customer and order ids, while the dialog itself
            // gets only the market id and the order number.
            OrderReviewDialog myAmAlertDialog = new OrderReviewDialog(marketMenuActivity, marketId, orderNumber, new ReviewSubmitAction(marketMenuActivity, marketId, orderCustomerId, orderId));
            myAmAlertDialog.show();
        } else {
            Context context = this.activity.getApplicationContext();
            b8.e_2.f(context, "applicationContext");
            b8.e_2.g(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast2 = Toast.makeText(context, "Não há avaliações pendentes.", 0);
            ToastHolder.toast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return ud.n_2.a;
    }

    public MarketMenuAntifraudCallback(MarketMenuActivity marketMenuActivity2) {
        super(3);
        this.activity = marketMenuActivity2;
    }
}
