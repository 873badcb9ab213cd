/*
 * Finishes a login attempt reported as a boolean. It closes the shared progress dialog if it is
 * showing and marks the activity's login as started. On success it runs the success path with the
 * stored user id; otherwise it sends the user to registration.
 */
package app.crm;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String userId;

   public LoginResultCallback(LoginCRMActivity activity, String userId) {
      super(1);
      this.activity = activity;
      this.userId = userId;
   }

   @Override
   public final Object invoke(Object obj) {
      // Unboxing means a null argument throws here.
      boolean success = ((Boolean)obj).booleanValue();
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         dialog = DialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

      LoginCRMActivity activity = this.activity;
      // This is set for both outcomes, before any navigation.
      activity.loginStarted = true;
      if (success) {
         LoginCRMActivity.onLoginSuccess(activity, this.userId);
      } else {
         LoginCRMActivity.goToRegistration(activity);
      }

      return Unit.INSTANCE;
   }
}
