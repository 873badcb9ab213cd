/*
 * Fills the edit-profile address fields from a JSON address object when a lookup delivers it. Each
 * call first dismisses the shared DialogHolder.dialog if it is showing. It then writes four edit
 * texts, reading the activity's binding afresh before each one.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;

import org.json.JSONObject;

import caltanor.fgl.com.saovicente.databinding.EditProfileActivityBinding;
import b8.Intrinsics;
import app.dialogs.DialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddressFillCallback2 extends Lambda implements Function1 {
   public final EditProfileActivity activity;

   public AddressFillCallback2(EditProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object addressArg) {
      // A null address is accepted: every field is then given null text, which a TextView shows as
      // empty.
      JSONObject address = (JSONObject) addressArg;
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      EditProfileActivityBinding binding = this.activity.binding;
      // If the binding is null, the callback throws before any field is written, so the form is
      // left as it was.
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.streetEditText).setText(address == null ? null : app.util.JsonExtensions.getStringOrNull(address, "logradouro"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.neighborhoodEditText).setText(address == null ? null : app.util.JsonExtensions.getStringOrNull(address, "bairro"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.cityEditText).setText(address == null ? null : app.util.JsonExtensions.getStringOrNull(address, "localidade"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.stateEditText).setText(address != null ? app.util.JsonExtensions.getStringOrNull(address, "uf") : null);
      return Unit.INSTANCE;
   }
}
