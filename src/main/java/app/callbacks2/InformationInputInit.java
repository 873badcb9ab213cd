/*
 * Configures an InformationActivity form input. It passes the scope's b method two things: an
 * InformationNotVisibleCheck bound to this activity as the condition, and StreetConditionalInit as
 * the setup to apply with it.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

public final class InformationInputInit extends fe.j_2 implements ee.l_2 {
    public final InformationActivity activity;

    public InformationInputInit(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public Object g(Object o) {
        t1.c_2 formField = (u1.a) o;
        b8.e_2.g(formField, "$this$input");
        formField.b(new InformationNotVisibleCheck(this.activity), StreetConditionalInit.INSTANCE);
        return ud.n_2.a;
    }
}
