/*
 * Runs when a delivery method is picked in the bottom sheet. It stores the method on the
 * CurrentOrder singleton and calls D0 on the sheet. It then opens the address dialog when the
 * method needs a full address, or goes straight to products otherwise.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import app.delivery.BottomSheetFragment;

public final class DeliveryMethodSelectionHandler extends fe.j_2 implements ee.p {
    public final AddressActivity activity;

    @Override
    public Object d(Object deliveryMethod, Object dialog) {
        DeliveryMethod selectedMethod = (DeliveryMethod) deliveryMethod;
        BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) dialog;
        // The order is updated before any navigation, so whichever screen opens next can read the
        // chosen method.
        CurrentOrder.Companion.getInstance().setDeliveryMethod(selectedMethod);
        bottomSheetFragment.D0();
        if (selectedMethod.getNeedsFullAdress()) {
            AddressActivity.openAddressDialog(activity);
        } else {
            AddressActivity.openProducts(activity);
        }
        return ud.n_2.a;
    }

    public DeliveryMethodSelectionHandler(AddressActivity addressActivity) {
        super(2);
        this.activity = addressActivity;
    }
}
