/*
 * Success callback for an order-totals response. It parses the "order" object into OrderTotals and
 * copies the totals, discounts, service tax, delivery tax, order number and id into the shared
 * CurrentOrder. It then reports the HTTP status, order number and id to the five-argument success
 * callback. A JSONException is logged and swallowed, and the callback is then not invoked.
 */
package app.callbacks;

import android.util.Log;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderTotalsUpdater extends Lambda implements Function1 {
    /**
     * Kept only to supply the status code passed to the success callback.
     */
    public final Response $request;
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $onSuccess;

    public OrderTotalsUpdater(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> onSuccess, Response request) {
        super(1);
        this.$onSuccess = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) onSuccess;
        this.$request = request;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson json = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(json, "it");
        try {
            // A response without an "order" object throws here, before CurrentOrder is touched.
            JSONObject jSONObject = json.obj().getJSONObject("order");
            OrderTotals.Companion orderTotalsCompanion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(jSONObject, "responseOrderJson");
            OrderTotals orderTotals = orderTotalsCompanion.fromJson(jSONObject);
            // CurrentOrder is updated before the callback runs, so the receiver already sees the
            // new values.
            CurrentOrder.Companion.getInstance().setTotalPrice(orderTotals.getTotalPrice());
            CurrentOrder.Companion.getInstance().setTotalDiscounts(orderTotals.getTotalDiscounts());
            CurrentOrder.Companion.getInstance().setServiceTax(orderTotals.getServiceTax());
            PaymentType paymentType = CurrentOrder.Companion.getInstance().getPaymentType();
            // An online payment always stores the delivery tax as the method's tax. Otherwise it
            // replaces the round-trip value when one is set, else the tax. For example, a
            // non-online order whose method has a round trip gets the delivery tax in roundTrip,
            // and its tax is left as it was.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(orderTotals.getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod1 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if ((deliveryMethod1 == null ? null : deliveryMethod1.getRoundTrip()) != null) {
                    DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod2 != null) {
                        deliveryMethod2.setRoundTrip(orderTotals.getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod3 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setTax(orderTotals.getDeliveryTax());
                    }
                }
            }
            CurrentOrder.Companion.getInstance().setOrderNumber(orderTotals.getOrderNumber());
            CurrentOrder.Companion.getInstance().setId(orderTotals.getId());
            // The problems list and the final text argument are null on this path.
            this.$onSuccess.invoke(this.$request.getStatusCode(), orderTotals.getOrderNumber(), Integer.valueOf(orderTotals.getId()), null, null);
        } catch (JSONException e10) {
            String message = e10.getMessage();
            Log.e("JSONException", message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
