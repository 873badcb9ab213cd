/*
 * Returns true only when the shared Cart is marked changed and the information screen's enabled
 * switch is off; for example, a changed cart with the switch on gives false, and an unchanged cart
 * always gives false.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import app.binding.FormBinding;
import app.cart.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneRequiredCondition extends Lambda implements Function0 {
    public final InformationActivity activity;

    @Override
    public Object invoke() {
        boolean z = false;
        // The binding is read only when the cart is changed, so an unset binding throws only on
        // that path.
        if (Cart.Companion.getInstance().changed) {
            FormBinding formBinding = this.activity.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!formBinding.enabledSwitch.isChecked()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public PhoneRequiredCondition(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }
}
