/*
 * Attaches a conditional rule to an input field. PhoneRequiredCondition for this activity decides
 * when the rule applies, and InscriptionLabelSetter then sets the field's state-inscription
 * prompt.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

public final class InputConfigurer extends fe.j_2 implements ee.l_2 {
    public final InformationActivity activity;

    @Override
    public Object g(Object o) {
        t1.c_2 inputField = (u1.a) o;
        b8.e_2.g(inputField, "$this$input");
        inputField.b(new PhoneRequiredCondition(this.activity), InscriptionLabelSetter.INSTANCE);
        return ud.n_2.a;
    }

    public InputConfigurer(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
