/*
 * Handles the answer to the address tax check. It first closes whatever dialog DialogHolder holds.
 * Then it either shows a failure toast and stops, or writes the tax onto the current order's
 * delivery method, selects the market and lets the sheet finish. The error argument alone picks
 * the branch, so a non-null error wins even when tax values arrive with it.
 */
package app.delivery;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.dialogs.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reply of the full-address tax check made from the address sheet: on success the chosen delivery
 * method takes the tax (and the round trip, when positive), the market is selected and the sheet
 * closes; on error a toast is shown.
 */
public final class AddressCheckCallback extends Lambda<Unit> implements Function3<Double, Double, String, Unit> {
    public final Market market;
    public final AddressBottomSheetDialog sheet;

    public AddressCheckCallback(Market market, AddressBottomSheetDialog sheet) {
        // super(3) gives the Kotlin Lambda base the arity of this three-argument invoke.
        super(3);
        this.market = market;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Double tax, Double roundTrip, String error) {
        // This runs on both outcomes and before anything else, so the held dialog never outlives
        // the reply.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
        Context context = this.sheet.getActivityContext();
        if (error != null) {
            // ToastHolder keeps a single toast. The old one is cancelled so that messages do not
            // queue behind each other.
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return Unit.INSTANCE;
        }
        DeliveryMethod deliveryMethod = CurrentOrder.getInstance().getDeliveryMethod();
        // With no delivery method on the order nothing is stored, but the market is still selected
        // and the sheet still finishes.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(tax);
            // A round trip of zero or less leaves the method's value as it was.
            if (roundTrip != null && roundTrip > 0.0) {
                deliveryMethod.setRoundTrip(roundTrip);
            }
        }
        CurrentSelection.setMarket(this.market);
        this.sheet.finishWithResult();
        return Unit.INSTANCE;
    }
}
