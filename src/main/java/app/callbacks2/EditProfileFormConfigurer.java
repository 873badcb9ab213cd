/*
 * Form-building callback for the profile edit screen. For a v1.c_2 form it registers five
 * edit-text views through v1.c_2.b, each with a display label and a shared input configurer. It
 * then binds the save button through form.c to an EditProfileSaveHandler for the captured
 * activity.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.activities.EditProfileActivity;

public final class EditProfileFormConfigurer extends Lambda implements Function1 {

   public final EditProfileActivity activity;

   public EditProfileFormConfigurer(EditProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object form) {
      this.invoke((v1.c_2)form);
      return Unit.INSTANCE;
   }

   public final void invoke(v1.c_2 form) {
      Intrinsics.checkNotNullParameter(form, "$this$form");
      // Every field passes the same false and 4 arguments; only the view id, label and configurer
      // differ.
      v1.c_2.b(form, caltanor.fgl.com.saovicente.R.id.cpfEditText, "CPF", false, CpfInputInit.INSTANCE, 4);
      v1.c_2.b(form, caltanor.fgl.com.saovicente.R.id.phoneEditText, "Telefone", false, PhoneInputConfig.INSTANCE, 4);
      v1.c_2.b(form, caltanor.fgl.com.saovicente.R.id.emailEditText, "Email", false, EmailInputConfig.INSTANCE, 4);
      v1.c_2.b(form, caltanor.fgl.com.saovicente.R.id.userNameEditText, "Nome", false, NameInputConfigurer.INSTANCE, 4);
      v1.c_2.b(form, caltanor.fgl.com.saovicente.R.id.birthDateEditText, "Data de nascimento", false, DateInputConfigurator.INSTANCE, 4);
      form.c(caltanor.fgl.com.saovicente.R.id.saveButton, new EditProfileSaveHandler(this.activity));
   }
}
