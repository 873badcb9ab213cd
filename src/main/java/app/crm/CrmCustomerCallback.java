/*
 * Decides where the user goes after the CRM customer query. With no error, the customer, possibly
 * null, is stored on the activity. A registered customer is marked as CRM-logged-in, the unmasked
 * CPF is saved as the user id, and the CRM activity chosen by CurrentSelection opens. An
 * unregistered customer is sent to registration. An error string shows a long toast containing
 * that error.
 */
package app.crm;

import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DateUtils;

public final class CrmCustomerCallback extends Lambda implements Function2 {
   public final LoginCRMActivity activity;
   public final String cpf;

   public CrmCustomerCallback(LoginCRMActivity activity, String cpf) {
      super(2);
      this.activity = activity;
      this.cpf = cpf;
   }

   @Override
   public final Object invoke(Object customerObj, Object errorObj) {
      CustomerCRMPropz it = (CustomerCRMPropz)customerObj;
      String error = (String)errorObj;
      if (error == null) {
         LoginCRMActivity activity = this.activity;
         // This is stored even when null, so an empty answer also clears earlier customer data.
         activity.customerData = it;
         // A null customer with no error ends here, with no navigation and no toast.
         if (it != null) {
            String cpf = this.cpf;
            if (it.isRegistered()) {
               PreferencesStore prefs = activity.prefs;
               if (prefs != null) {
                  prefs.setBooleanPref("IS_CRM_LOGGED", Boolean.TRUE);
               }

               prefs = activity.prefs;
               if (prefs != null) {
                  // The same stripMask call feeds the saved id and the intent extra, so both hold
                  // the same mask-free CPF.
                  prefs.setStringPref("CRM_USER_ID", DateUtils.stripMask(cpf));
               }

               Class activityClass = CurrentSelection.getCrmActivityClass();
               Intent intent = new Intent(activity, activityClass);
               // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If the target is already on the back
               // stack, the activities above it are removed.
               intent.setFlags(67108864);
               intent.putExtra("USER_CPF", DateUtils.stripMask(cpf));
               activity.startActivity(intent);
               // Finishing the login screen keeps Back from returning to it after a successful
               // login.
               activity.finish();
            } else {
               LoginCRMActivity.goToRegistration(activity);
            }
         }
      } else {
         LoginCRMActivity context = this.activity;
         // The error text goes into the message word for word, inside parentheses.
         String message = "Ocorreram erros ao consultar suas informações (" + error + ")";
         Intrinsics.checkNotNullParameter(context, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, message, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
