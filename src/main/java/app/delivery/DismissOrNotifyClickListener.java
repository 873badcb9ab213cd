/*
 * Handles the two buttons of an OrderArrivalDialog: action 0 only dismisses it, and any other
 * action shows a non-cancelable progress AppDialog and posts an arrival notice for the dialog's
 * order. The progress dialog is kept in the shared DialogHolder.dialog slot, and the reply goes to
 * a PaymentResultListener that wraps a CallbackListener built from the arrival dialog.
 */
package app.delivery;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.callbacks.MarketApi;
import app.callbacks.PaymentResultListener;
import app.dialogs.DialogHolder;
import http.HttpMethod;
import app.util.DateUtils;
import network.RequestExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOrNotifyClickListener implements View.OnClickListener {
    public final int action;
    public final OrderArrivalDialog arrivalDialog;

    public DismissOrNotifyClickListener(OrderArrivalDialog orderArrivalDialog, int i) {
        this.action = i;
        this.arrivalDialog = orderArrivalDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderArrivalDialog orderArrivalDialog = this.arrivalDialog;
                Intrinsics.checkNotNullParameter(orderArrivalDialog, "this$0");
                orderArrivalDialog.dismiss();
                return;
            default:
                OrderArrivalDialog orderArrivalDialog2 = this.arrivalDialog;
                Intrinsics.checkNotNullParameter(orderArrivalDialog2, "this$0");
                Context context = orderArrivalDialog2.context;
                Intrinsics.checkNotNullParameter(context, "context");

                (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
                // The arrival dialog's context must be an Activity for this cast. The holder slot
                // is replaced before this check, so it points to the new dialog even when a
                // finishing Activity means that dialog is never shown.
                boolean isFinishing = ((Activity) context).isFinishing();
                if (!isFinishing) {
                    AppDialog progressDialog = (AppDialog) DialogHolder.dialog;
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }

                MarketApi companion = MarketApi.INSTANCE;
                int orderId = orderArrivalDialog2.orderId;
                CallbackListener callbackListener = new CallbackListener(orderArrivalDialog2);
                // The request is enqueued whether or not the progress dialog was shown; for order
                // 42 it is a POST to BASE_URL + /orders/42/notify_that_customer_arrived_at_market,
                // with both trailing arguments null.
                RequestExecutor.enqueue(DateUtils.authorizedRequest(MarketApi.BASE_URL + "/orders/" + orderId + "/notify_that_customer_arrived_at_market", HttpMethod.POST, null, null), new PaymentResultListener(callbackListener));
                return;
        }
    }
}
