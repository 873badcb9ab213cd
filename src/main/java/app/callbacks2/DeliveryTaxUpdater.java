/*
 * Runs once a delivery fee is known in AddressActivity. It writes the fee into the current order's
 * delivery method and writes the round-trip value only when it is positive. It then opens the
 * products screen through AddressActivity.openProducts.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTaxUpdater extends Lambda implements Function0 {
    public final AddressActivity activity;
    public final double roundTrip;
    public final double tax;

    public DeliveryTaxUpdater(double d8, double d9, AddressActivity addressActivity) {
        super(0);
        this.tax = d8;
        this.roundTrip = d9;
        this.activity = addressActivity;
    }

    @Override
    public Object invoke() {
        AddressActivity addressActivity = this.activity;
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
        // With no delivery method set, both writes are skipped but navigation still happens.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(this.tax);
        }
        // Zero or a negative value leaves the stored round-trip untouched. For example, 0.0 keeps
        // the previous value and 5.0 replaces it.
        if (this.roundTrip > 0.0d) {
            DeliveryMethod deliveryMethod2 = companion.getInstance().getDeliveryMethod();
            if (deliveryMethod2 != null) {
                deliveryMethod2.setRoundTrip(this.roundTrip);
            }
        }
        AddressActivity.openProducts(addressActivity);
        return Unit.INSTANCE;
    }
}
