/*
 * Receives the reason typed into the cancellation dialog. A non-empty reason becomes an authorized
 * POST to the order's cancel endpoint, and its boolean outcome reaches CancelResultHandler through
 * BooleanResultHandler. An empty reason only shows a toast asking for one.
 */
package app.orders.callbacks;

import android.widget.Toast;

import app.callbacks.BooleanResultHandler;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;

import app.core2.CoreApplication;

import app.callbacks2.MapJsonKt;
import app.callbacks2.TextJoiner;

import app.util.DateUtils;
import app.network.RequestRunner;

import app.viewmodel.OrderDetailModel;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import o4.v_2;

public final class CancelReasonHandler extends fe.j_2 implements ee.l_2 {
    public final OrderDetailActivity activity;

    public CancelReasonHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        String reason = (String) o;
        // A null input is treated as empty, so it takes the toast branch.
        if (reason == null) {
            reason = "";
        }
        if (reason.length() > 0) {
            OrderDetailModel model = this.activity.model;
            if (model != null) {
                CancelResultHandler callback = new CancelResultHandler(this.activity);
                b8.e_2.g(reason, "reason");
                b8.e_2.g(callback, "callBack");
                CoreApplication instance = CoreApplication.Companion;
                // The phone number comes from the stored TELEFONE1 preference with its mask
                // stripped and is sent alongside the reason.
                String phoneNumber = DateUtils.stripMask(CoreApplication.getDatabase().getStringPref("TELEFONE1"));
                MarketApi api = MarketApi.INSTANCE;
                Order order = model.order;
                // With no loaded order the id falls back to 0, so the URL is still built.
                int id = order == null ? 0 : order.getId();
                b8.e_2.g(reason, "reason");
                b8.e_2.g(phoneNumber, "phoneNumber");
                b8.e_2.g(callback, "callBack");
                // Pieces are joined in order: for order 42 they are BASE_URL, /orders/, 42 and
                // /cancel.
                String url = TextJoiner.join(new StringBuilder(), MarketApi.BASE_URL, "/orders/", id, "/cancel");
                String body = MapJsonKt.toJson(vd.o_2.i(new ud.g_2<>("cancellation_reason", reason), new ud.g_2<>("phone_number", phoneNumber)),
                        "JSONObject(parameters).toString()");
                RequestRunner.enqueue(DateUtils.authorizedRequest(url, v_2.POST, body, null), new BooleanResultHandler(callback));
            } else {
                b8.e_2.o("model");
                // throw null raises a NullPointerException if this line is reached.
                throw null;
            }
        } else {
            OrderDetailActivity context = this.activity;
            b8.e_2.g(context, "context");
            Toast toast = ToastHolder.toast;
            // Canceling the toast kept in ToastHolder before replacing it keeps messages from
            // queueing behind each other; duration 1 is Toast.LENGTH_LONG.
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, "Por favor, digite um motivo de cancelamento.", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return ud.n_2.a;
    }
}
