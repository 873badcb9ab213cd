/*
 * Starts password creation from the login screen. It receives the password the user typed and
 * shows a non-cancelable progress dialog through DialogHolder. It then reads the CPF digits from
 * the CPF input and asks the CRM client for that customer. CustomerLookupCallback, built with the
 * password and CPF, continues the flow, and later callbacks close the dialog.
 */
package app.crm;

import android.app.Dialog;
import android.app.Activity;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.callbacks.CrmApiClient;
import caltanor.fgl.com.saovicente.databinding.LoginCrmActivityBinding;
import app.delivery.AppDialog;
import app.callbacks2.DigitsText;
import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfLookupCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;

   public CpfLookupCallback(LoginCRMActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj) {
      String password = (String)obj;
      Activity context = this.activity;
      Intrinsics.checkNotNullParameter(context, "context");
      // Each call replaces the shared dialog, so later dismiss calls act on this instance.
      DialogHolder.dialog = new AppDialog(context, null, 2);
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      // If the activity is finishing, the dialog is not shown, but the lookup below still runs.
      if (!context.isFinishing()) {
         dialog = DialogHolder.dialog;
         if (dialog != null) {
            dialog.show();
         }
      }

      // A null password becomes empty so the non-null check on it in CustomerLookupCallback
      // passes.
      if (password == null) {
         password = "";
      }

      LoginCRMActivity activity = this.activity;
      LoginCrmActivityBinding binding = activity.binding;
      // If the activity's binding was never assigned, this throws instead of sending a request.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         String cpf = DigitsText.readDigits(binding.cpfInput);
         CrmApiClient.INSTANCE.fetchCustomer(cpf, new CustomerLookupCallback(password, activity, cpf));
         return Unit.INSTANCE;
      }
   }
}
