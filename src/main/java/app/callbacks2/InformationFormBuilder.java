/*
 * Builds the customer information form for InformationActivity. g receives the form and registers
 * each field by view id, with a label and a per-field configuration callback. It then binds the
 * continue button to InformationSaveAction. Callbacks that need the activity receive it in their
 * constructor, while the others are shared INSTANCE objects.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import caltanor.fgl.com.saovicente.R;

public final class InformationFormBuilder extends fe.j_2 implements ee.l_2 {
    public final InformationActivity activity;

    public InformationFormBuilder(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public Object g(Object receiver) {
        v1.c_2 form = (v1.c_2) receiver;
        // the trailing 4 is the default-argument mask for the third parameter
        v1.c_2.b(form, R.id.documentEditText, InformationActivity.getDocumentLabel(this.activity), false, new InvalidFieldInputConfigurator(this.activity), 4);
        v1.c_2.b(form, R.id.phoneNumberEditText, "Telefone", false, PhoneInputConfigurator.INSTANCE, 4);
        v1.c_2.b(form, R.id.referenceEditText, "Ponto de referência", false, new InformationInputCallback(this.activity), 4);
        v1.c_2.b(form, R.id.secondPhoneNumberEditText, "Telefone", false, new InformationFormBuilder2(this.activity), 4);
        v1.c_2.b(form, R.id.emailEditText, "Email", false, ValidationSetupLambda.INSTANCE, 4);
        v1.c_2.b(form, R.id.nameEditText, "Nome", false, FullNameInputConfigurator.INSTANCE, 4);
        v1.c_2.b(form, R.id.state_registration_edit_text, "Inscrição estadual", false, new InputConfigurer(this.activity), 4);
        v1.c_2.b(form, R.id.numberEditText, "Número", false, new InputFormCallback(this.activity), 4);
        v1.c_2.b(form, R.id.streetEditText, "Rua", false, new InformationInputInit(this.activity), 4);
        v1.c_2.b(form, R.id.birthDateEditText, "Data de nascimento", false, InputFieldsConfigurer.INSTANCE, 4);
        // The continue button is registered last, after every field has been added to the form.
        form.c(R.id.continueButton, new InformationSaveAction(this.activity));
        return ud.n_2.a;
    }
}
