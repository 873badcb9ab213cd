/*
 * Focus listener for the edit-profile screen whose behavior is chosen by kind. Kind 0 watches the
 * postal-code field: when it loses focus with exactly nine characters, the hyphen is removed and
 * an address lookup starts. The lookup's JSON result goes through JsonObjectResultHandler to
 * AddressFillCallback2, while a non-cancelable AppDialog is kept in DialogHolder. Any other kind
 * watches the user-name field, where gaining focus calls requireLogin and then clears that focus.
 */
package app.callbacks2;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;

import caltanor.fgl.com.saovicente.databinding.EditProfileActivityBinding;
import app.callbacks.JsonObjectResultHandler;
import app.dialogs.DialogHolder;
import app.http.RequestHelper;
import app.network.RequestExecutor;
import app.delivery.AppDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    public final EditProfileActivity activity;
    /**
     * 0 selects the postal-code lookup; every other value selects the user-name branch.
     */
    public final int kind;

    public EditProfileFocusListener(EditProfileActivity editProfileActivity, int i) {
        this.kind = i;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        android.app.Dialog appDialog;
        switch (kind) {
            case 0:
                EditProfileActivity activity = this.activity;
                int i = EditProfileActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only losing focus can start a lookup; gaining focus returns at once.
                if (!z) {
                    EditProfileActivityBinding editProfileBinding = activity.binding;
                    if (editProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!(((EditText) editProfileBinding.postalCodeEditText).getText().toString().length() > 0)) {
                        return;
                    } else {
                        EditProfileActivityBinding editProfileBinding2 = activity.binding;
                        if (editProfileBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (((EditText) editProfileBinding2.postalCodeEditText).getText().toString().length() != 9) {
                            return;
                        } else {
                            EditProfileActivityBinding editProfileBinding3 = activity.binding;
                            if (editProfileBinding3 != null) {
                                // Removing every hyphen turns 12345-678 into 12345678, the digits
                                // placed in the lookup URL.
                                String cep = StringsKt.replace(((EditText) editProfileBinding3.postalCodeEditText).getText().toString(), "-", "", false);
                                AddressFillCallback2 addressFillCallback2 = new AddressFillCallback2(activity);
                                // The request is started before the dialog is built, and the new
                                // dialog then takes the shared DialogHolder slot, replacing any
                                // earlier reference.
                                RequestExecutor.execute(RequestHelper.get$default("https://viacep.com.br/ws/" + cep + "/json/", null, 1), new JsonObjectResultHandler(addressFillCallback2));
                                DialogHolder.dialog = new AppDialog(activity, null, 2);
                                android.app.Dialog appDialog2 = DialogHolder.dialog;
                                if (appDialog2 != null) {
                                    // Not cancelable, so the back key cannot close the wait dialog
                                    // while the lookup runs.
                                    appDialog2.setCancelable(false);
                                }
                                // A finishing activity gets no shown dialog, though the dialog
                                // still stays stored in DialogHolder.
                                if (!activity.isFinishing() && (appDialog = DialogHolder.dialog) != null) {
                                    appDialog.show();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            default:
                EditProfileActivity activity2 = this.activity;
                int i2 = EditProfileActivity.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (z) {
                    // The focus is cleared after requireLogin, so the name field does not keep
                    // focus once that call returns.
                    activity2.requireLogin();
                    EditProfileActivityBinding editProfileBinding4 = activity2.binding;
                    if (editProfileBinding4 != null) {
                        ((EditText) editProfileBinding4.userNameEditText).clearFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
