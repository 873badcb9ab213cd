/*
 * Shows one of three fixed club documents in a dialog when a view on the CRM login screen is
 * clicked. dialogType, set at construction, selects the title and message strings. Every branch
 * then runs the same steps: capitalize the title, skip everything if the activity is finishing,
 * show a single-button dialog and pass the message to AppUtils.announce.
 */
package app.crm;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.ConfirmDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.util.AppUtils;

import caltanor.fgl.com.saovicente.R;

import app.util.DateUtils;

public final class ClubTermsClickListener implements View.OnClickListener {
   // 0: club rules, 1: privacy policy, anything else: terms of use
   public final int dialogType;
   public final LoginCRMActivity activity;

   @Override
   public final void onClick(View view) {
      // The three branches differ only in their string resources, so any change to the dialog
      // steps has to be made in each of them.
      switch (dialogType) {
         case 0: {
            Activity host = this.activity;
            Intrinsics.checkNotNullParameter(host, "this$0");
            String string = host.getString(R.string.rules);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rules)");
            String title = DateUtils.capitalize(string);
            String message = host.getString(R.string.club_rules);
            // Once the activity is finishing, nothing is shown or announced and the click is
            // simply ignored.
            if (!host.isFinishing()) {
               AlertDialog.Builder builder = new AlertDialog.Builder(host, R.style.AppCompatAlertDialogStyle);
               builder.setTitle(title);
               builder.setMessage(message);
               builder.setNeutralButton(R.string.ok, new ConfirmDialogClickListener(null, 3));
               builder.create().show();
               // announce runs only after the dialog is shown; any exception it throws is printed
               // and swallowed, so the dialog stays up.
               try {
                  AppUtils.announce(host, message);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
         case 1: {
            Activity host = this.activity;
            Intrinsics.checkNotNullParameter(host, "this$0");
            String string = host.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
            String title = DateUtils.capitalize(string);
            String message = host.getString(R.string.club_privacy_policy);
            if (!host.isFinishing()) {
               AlertDialog.Builder builder = new AlertDialog.Builder(host, R.style.AppCompatAlertDialogStyle);
               builder.setTitle(title);
               builder.setMessage(message);
               builder.setNeutralButton(R.string.ok, new ConfirmDialogClickListener(null, 3));
               builder.create().show();
               try {
                  AppUtils.announce(host, message);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
         default: {
            Activity host = this.activity;
            Intrinsics.checkNotNullParameter(host, "this$0");
            String string = host.getString(R.string.use_terms);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.use_terms)");
            String title = DateUtils.capitalize(string);
            String message = host.getString(R.string.club_terms);
            if (!host.isFinishing()) {
               AlertDialog.Builder builder = new AlertDialog.Builder(host, R.style.AppCompatAlertDialogStyle);
               builder.setTitle(title);
               builder.setMessage(message);
               builder.setNeutralButton(R.string.ok, new ConfirmDialogClickListener(null, 3));
               builder.create().show();
               try {
                  AppUtils.announce(host, message);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
      }
   }

   /**
    * The activity is held for the listener's lifetime and supplies every string and the dialog's
    * context.
    */
   public ClubTermsClickListener(LoginCRMActivity activity, int dialogType) {
      this.dialogType = dialogType;
      this.activity = activity;
   }
}
