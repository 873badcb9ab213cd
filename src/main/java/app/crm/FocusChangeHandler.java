/*
 * Focus listener whose behaviour depends on mode. Mode 0 clears the login screen's errors when a
 * view gains focus and drops focus from the login input. Any other mode checks the CPF field when
 * it loses focus. It marks the field with an error if the CPF is empty or fails
 * CpfValidationDialog.isValidCpf.
 */
package app.crm;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.core.CpfValidationDialog;
import caltanor.fgl.com.saovicente.databinding.LoginCrmActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.saovicente.R;
import app.util.DateUtils;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final LoginCRMActivity activity;
   /**
    * 0 selects the clear-errors behaviour; every other value selects CPF validation.
    */
   public final int mode;

   public FocusChangeHandler(LoginCRMActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      LoginCRMActivity activity;
      switch(this.mode) {
      case 0:
         activity = this.activity;
         int flag = LoginCRMActivity.FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (hasFocus) {
            // Clearing errors on focus lets the user retype without old error marks still showing.
            activity.clearErrors();
            LoginCrmActivityBinding binding = activity.binding;
            if (binding != null) {
               binding.loginInput.clearFocus();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         break;
      default:
         activity = this.activity;
         int flagValue = LoginCRMActivity.FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(view, "view");
         // Validation waits until focus leaves, so text is not flagged while it is still being
         // typed.
         if (!hasFocus) {
            // The view must be an EditText; any other view type makes this cast throw.
            EditText editText = (EditText)view;
            String text = editText.getText().toString();
            String digits;
            boolean empty;
            // Only the view with id cpfEditText is checked; other views with this listener get no
            // validation.
            if (view.getId() == R.id.cpfEditText) {
               empty = text == null || text.length() == 0;
               digits = DateUtils.stripMask(text);
               // An empty field counts as invalid. A valid CPF does not clear an error set
               // earlier.
               if (empty || !CpfValidationDialog.isValidCpf(digits)) {
                  editText.setError(activity.getString(R.string.cpfInvalido));
               }
            }
         }
      }

   }
}
