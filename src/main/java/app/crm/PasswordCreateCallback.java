/*
 * Reacts to the create-password request. A null error string means the password was set, so it
 * logs in at once with the CPF and the new password, and AutoLoginCallback handles the reply. Any
 * error string closes the shared progress dialog and shows a long password-update error toast,
 * without the error text.
 */
package app.crm;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.callbacks.CrmApiClient;
import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordCreateCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String cpf;
   public final String password;

   public PasswordCreateCallback(LoginCRMActivity activity, String cpf, String password) {
      super(1);
      this.activity = activity;
      this.cpf = cpf;
      this.password = password;
   }

   @Override
   public final Object invoke(Object obj) {
      String error = (String)obj;
      if (error == null) {
         LoginCRMActivity activity = this.activity;
         String cpf = this.cpf;
         String password = this.password;
         int flag = LoginCRMActivity.FLAG;
         Objects.requireNonNull(activity);
         // The progress dialog is left open here; AutoLoginCallback dismisses it when the login
         // returns.
         CrmApiClient.INSTANCE.login(cpf, password, new AutoLoginCallback(activity, cpf));
      } else {
         Dialog dialog = DialogHolder.dialog;
         if (dialog != null && dialog.isShowing()) {
            dialog = DialogHolder.dialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }

         LoginCRMActivity context = this.activity;
         Intrinsics.checkNotNullParameter(context, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         // Clearing then replacing the held toast keeps only one error message visible at a time.
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Ocorreram erros ao atualizar sua senha.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
