/*
 * Applies a delivery window picked in the operating-time dialog. It shows a non-cancelable loading
 * dialog through DialogHolder, then sends an authorized POST with the new start and end times to
 * the order's update_delivery_schedule_time endpoint. The raw response goes through
 * StringCallbackResultHandler to a DeliveryTimeUpdateCallback holding the model, the chosen time
 * and a DeliveryTimeResultHandler.
 */
package app.orders.callbacks;

import app.callbacks.MarketApi;
import app.callbacks.StringCallbackResultHandler;

import app.delivery.AppDialog;

import app.callbacks2.MapJsonKt;
import app.callbacks2.TextJoiner;

import app.dialogs.DialogHolder;

import app.util.DateUtils;
import app.network.RequestRunner;


import app.viewmodel.DeliveryTimeUpdateCallback;
import app.viewmodel.OrderDetailModel;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import o4.v_2;

import java.util.Objects;

public final class UpdateDeliveryTimeAction extends fe.j_2 implements ee.l_2 {
    public final OrderDetailActivity activity;

    public UpdateDeliveryTimeAction(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object g(Object o) {
        OperatingTime operatingTime = (OperatingTime) o;
        b8.e_2.g(operatingTime, "it");
        OrderDetailActivity detailActivity = this.activity;
        Objects.requireNonNull(detailActivity);
        b8.e_2.g(detailActivity, "context");
        (DialogHolder.dialog = new AppDialog(detailActivity, null, 2)).setCancelable(false);
        if (!detailActivity.isFinishing()) {
            AppDialog dialog = (AppDialog) DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        OrderDetailModel model = detailActivity.model;
        if (model == null) {
            b8.e_2.o("model");
            throw null;
        }
        DeliveryTimeResultHandler resultHandler = new DeliveryTimeResultHandler(detailActivity);
        b8.e_2.g(operatingTime, "operatingTime");
        b8.e_2.g(resultHandler, "callBack");
        MarketApi api = MarketApi.INSTANCE;
        Order order = model.order;
        // Without a loaded order the id falls back to 0 and the request is still sent.
        int orderId = order == null ? 0 : order.getId();
        DeliveryTimeUpdateCallback updateCallback = new DeliveryTimeUpdateCallback(model, operatingTime, resultHandler);
        b8.e_2.g(operatingTime, "newOperatingTime");
        b8.e_2.g(updateCallback, "callBack");
        String url = TextJoiner.join(new StringBuilder(), MarketApi.BASE_URL, "/orders/", orderId, "/update_delivery_schedule_time");
        ud.g_2[] parameters = new ud.g_2[2];
        // Both times pass through DateUtils.formatApiDateTime, so new_deliver_start_time and
        // new_deliver_end_time share one format in the body.
        String startTime = DateUtils.formatApiDateTime(operatingTime.getStartTime());
        parameters[0] = new ud.g_2<>("new_deliver_start_time", startTime);
        String endTime = DateUtils.formatApiDateTime(operatingTime.getEndTime());
        parameters[1] = new ud.g_2<>("new_deliver_end_time", endTime);
        String body = MapJsonKt.toJson(vd.o_2.i(parameters), "JSONObject(parameters).toString()");
        // The request is only queued here and the method returns before any response; nothing in
        // this method dismisses the loading dialog.
        RequestRunner.enqueue(DateUtils.authorizedRequest(url, v_2.POST, body, null), new StringCallbackResultHandler(updateCallback));
        // Kotlin's ClickDispatcher casts what onSelected gives back to kotlin.Unit.
        return kotlin.Unit.INSTANCE;
    }
}
