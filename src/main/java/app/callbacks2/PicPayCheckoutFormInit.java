/*
 * Builds the checkout form. It registers five text inputs, for CPF, phone, email, first name and
 * last name, each by view id with its own rule block. It then ties submission to the confirm
 * button.
 */
package app.callbacks2;

import com.afollestad.vvalidator.form.Form;
import com.caltanor.core.activities.PicPayCheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

public final class PicPayCheckoutFormInit extends Lambda implements Function1 {
  
  public final PicPayCheckoutActivity activity;
  
  @Override
  public Object invoke(Object p1) {
    Form form = (Form)p1;
    Intrinsics.checkNotNullParameter(form, "$this$form");
    // Mask 4 marks the third argument, the false flag, to take its default value.
    Form.input$default(form, R.id.cpfEditText, "CPF", false, CpfInputConfigurator.INSTANCE, 4);
    Form.input$default(form, R.id.phoneEditText, "Telefone", false, PhoneInputConfigurator2.INSTANCE, 4);
    Form.input$default(form, R.id.emailEditText, "Email", false, EmailInputConfigurator.INSTANCE, 4);
    Form.input$default(form, R.id.nameEditText, "Nome", false, NameInputConfigurator.INSTANCE, 4);
    Form.input$default(form, R.id.lastNameEditText, "Sobrenome", false, LastNameInputConfigurator.INSTANCE, 4);
    // On a valid submit, the action runs with this activity.
    form.submitWith(R.id.confirmButton, new PicPayCheckoutAction(this.activity));
    return Unit.INSTANCE;
  }
  
  public PicPayCheckoutFormInit(PicPayCheckoutActivity activity) {
    super(1);
    this.activity = activity;
  }
}
