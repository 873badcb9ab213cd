/*
 * Handles the token returned by a login request. The shared progress dialog is closed first. A
 * non-null token is saved in preferences, the login becomes the CPF held by CrmOffers, and the
 * activity's success path runs. A null token shows a long toast saying the login or password is
 * invalid.
 */
package app.crm;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.callbacks.ToastHolder;
import app.core.CrmOffers;
import app.core.PreferencesStore;
import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Built by PasswordCreateCallback with the CPF as the login, so a freshly created password leads
 * straight into this login.
 */
public final class AutoLoginCallback extends Lambda implements Function1 {
   public final LoginCRMActivity activity;
   public final String login;

   public AutoLoginCallback(LoginCRMActivity activity, String login) {
      super(1);
      this.activity = activity;
      this.login = login;
   }

   @Override
   public final Object invoke(Object obj) {
      String token = (String)obj;
      Dialog dialog = DialogHolder.dialog;
      boolean showing;
      Unit result;
      if (dialog != null && dialog.isShowing()) {
         showing = true;
      } else {
         showing = false;
      }

      // Closing the dialog before either branch means neither the success screen nor the error
      // toast appears with the progress dialog still up.
      if (showing) {
         dialog = DialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

      if (token == null) {
         result = null;
      } else {
         LoginCRMActivity activity = this.activity;
         String login = this.login;
         PreferencesStore prefs = activity.prefs;
         if (prefs != null) {
            prefs.setStringPref("IZIO_AUTOLOGIN_TOKEN", token);
         }

         CrmOffers offers = CrmOffers.INSTANCE;
         // This is a static field, so every later reader of CrmOffers.cpf sees this login.
         CrmOffers.cpf = login;
         LoginCRMActivity.onLoginSuccess(activity, login);
         result = Unit.INSTANCE;
      }

      // result is null only when the token was null, and that is what selects the error toast.
      if (result == null) {
         LoginCRMActivity context = this.activity;
         Intrinsics.checkNotNullParameter(context, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         // The old toast is cancelled and the holder is cleared before the new toast is stored, so
         // only one toast is ever live and repeated failures don't stack.
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Login ou senha inválida", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
