/*
 * Handles the result of loading the market app's information entries. It first closes any loading
 * dialog still showing. On error it shows a long toast. Otherwise it finds the privacy_policy
 * entry, runs the wrapped callback at once if the profile already accepted that version, or else
 * shows the policy in a dialog whose TermsAcceptAction receives the profile, entry and callback.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.delivery.PrivacyPolicyDialog;
import app.dialogs.DialogHolder;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;

import java.util.List;

public final class PrivacyPolicyCallback extends fe.j_2 implements ee.p {
   public final InformationActivity activity;
   public final UserProfile profile;
   public final kotlin.jvm.functions.Function0 callback;

   public PrivacyPolicyCallback(InformationActivity activity, UserProfile profile, kotlin.jvm.functions.Function0 callback) {
      super(2);
      this.activity = activity;
      this.profile = profile;
      this.callback = callback;
   }

   @Override
   public Object d(Object o, Object o1) {
      Iterable infos = (List) o;
      String error = (String) o1;
      Dialog loadingDialog = DialogHolder.dialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      // If infos is null or holds no privacy_policy entry, neither the dialog nor the callback
      // runs.
      Object found = null;
      if (error == null) {
         if (infos != null) {
            for (Object item : infos) {
               // Only the first entry with that codename is used; later duplicates are ignored.
               if (b8.e_2.b(((MarketAppInfo) item).getCodename(), "privacy_policy")) {
                  found = item;
                  break;
               }
            }

            MarketAppInfo info = (MarketAppInfo) found;
            if (info != null) {
               UserProfile profile = this.profile;
               androidx.fragment.app.FragmentActivity host = this.activity;
               kotlin.jvm.functions.Function0 callback = this.callback;
               // ask again only when the accepted terms version differs from the current one
               if (!b8.e_2.b(profile.getTermsOfUseVersion(), info.getVersion())) {
                  String text = info.getText();
                  // A missing policy text is shown as an empty dialog body.
                  if (text == null) {
                     text = "";
                  }

                  new PrivacyPolicyDialog(host, text, new TermsAcceptAction(profile, info, callback))
                        .show(host.getSupportFragmentManager(), "privacyPolicy");
               } else {
                  callback.invoke();
               }
            }
         }
      } else {
         Activity context = this.activity;
         String message = context.getString(caltanor.fgl.com.saovicente.R.string.errors_ocurred, error);
         b8.e_2.g(context, "context");
         // Any toast still held in ToastHolder is cancelled first, so the new message replaces it.
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         ToastHolder.toast = null;
         // Duration 1 is Toast.LENGTH_LONG.
         Toast toast = Toast.makeText(context, message, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return ud.n_2.a;
   }
}
