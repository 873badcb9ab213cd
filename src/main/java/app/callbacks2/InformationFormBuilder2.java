/*
 * Calls b on a form field, cast to u1.a and held as t1.c_2. It registers an InformationTextCheck
 * bound to the information screen and the shared PhoneValidator.INSTANCE.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

public final class InformationFormBuilder2 extends fe.j_2 implements ee.l_2 {
    public final InformationActivity activity;

    @Override
    public Object g(Object form) {
        t1.c_2 input = (u1.a) form;
        input.b(new InformationTextCheck(activity), PhoneValidator.INSTANCE);
        return ud.n_2.a;
    }

    public InformationFormBuilder2(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
