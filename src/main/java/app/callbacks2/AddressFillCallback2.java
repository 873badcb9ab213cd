package app.callbacks2;

import android.app.Dialog;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;

import org.json.JSONObject;

import app.binding.EditProfileBinding;
import b8.Intrinsics;
import cd.DialogHolder;
import ee.Function1;
import fe.Lambda;
import ud.Unit;

/**
 * Callback that fills the address fields of the profile editor from a JSON address lookup result.
 */
public final class AddressFillCallback2 extends Lambda implements Function1 {
   public final EditProfileActivity activity;

   public AddressFillCallback2(EditProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object addressArg) {
      JSONObject address = (JSONObject) addressArg;
      // The loading dialog is dismissed first, whether or not an address came back.
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog shownDialog = DialogHolder.dialog;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      EditProfileBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.streetInput).setText(address == null ? null : m8.x_2.l(address, "logradouro"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.neighborhoodInput).setText(address == null ? null : m8.x_2.l(address, "bairro"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.cityInput).setText(address == null ? null : m8.x_2.l(address, "localidade"));
      binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.o("binding");
         throw null;
      }
      ((EditText) binding.stateInput).setText(address != null ? m8.x_2.l(address, "uf") : null);
      return Unit.INSTANCE;
   }
}
