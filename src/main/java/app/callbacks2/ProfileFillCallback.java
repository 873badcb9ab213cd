/*
 * Fills the information screen's form from a loaded user profile, as a one-argument callback bound
 * to the activity and a fallback text. It first dismisses the shared DialogHolder.dialog if it is
 * showing. It then writes into the activity's binding, rereading it before each field and throwing
 * if it is null.
 */
package app.callbacks2;

import android.app.Dialog;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.UserProfile;

import app.binding.FormBinding;
import b8.Intrinsics;
import app.dialogs.DialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileFillCallback extends Lambda implements Function1 {
   public final InformationActivity activity;
   /**
    * The text placed in phoneInput when no profile is delivered.
    */
   public final String fallbackText;

   public ProfileFillCallback(InformationActivity activity, String fallbackText) {
      super(1);
      this.activity = activity;
      this.fallbackText = fallbackText;
   }

   @Override
   public Object invoke(Object profileArg) {
      UserProfile profile = (UserProfile) profileArg;
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      FormBinding binding;
      // A profile fills five inputs. Telephone, name, document, birth date and email go to
      // phoneInput, descriptionInput, discountInput, searchField and weightInput respectively, as
      // those fields are named.
      if (profile != null) {
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.phoneInput.setText(profile.getTelephone());
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.descriptionInput.setText(profile.getName());
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.discountInput.setText(profile.getDocument());
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.searchField.setText(profile.getBirthDate());
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.weightInput.setText(profile.getEmail());
      } else {
         // Without a profile, only phoneInput is set, to fallbackText. The other four inputs keep
         // whatever they already held.
         binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.phoneInput.setText(this.fallbackText);
      }

      return Unit.INSTANCE;
   }
}
