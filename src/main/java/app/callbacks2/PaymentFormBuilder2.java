/*
 * Calls b on a form field to register two objects. One is a NeitherFlaggedCheck built from
 * enableInstallments and enableSaveCard, and the other is an ExpiryDateValidator2 bound to the
 * online payment screen. The two flags are copied at construction, so later changes elsewhere do
 * not reach them.
 */
package app.callbacks2;

import com.caltanor.core.activities.OnlinePaymentActivity;

public final class PaymentFormBuilder2 extends fe.j_2 implements ee.l_2 {
    public final boolean enableInstallments;
    public final boolean enableSaveCard;
    public final OnlinePaymentActivity activity;

    @Override
    public Object g(Object form) {
        t1.c_2 input = (u1.a) form;
        input.b(
                new NeitherFlaggedCheck(enableInstallments, enableSaveCard),
                new ExpiryDateValidator2(activity)
        );
        return ud.n_2.a;
    }

    public PaymentFormBuilder2(boolean enableInstallmentsRef, boolean enableSaveCardRef, OnlinePaymentActivity activityRef) {
        super(1);
        this.enableInstallments = enableInstallmentsRef;
        this.enableSaveCard = enableSaveCardRef;
        this.activity = activityRef;
    }
}
