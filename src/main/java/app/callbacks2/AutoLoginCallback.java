/*
 * Handles the result of an auto-login request on the edit-profile screen by first closing the
 * shared progress dialog. A non-null id is stored as the IZIO_AUTOLOGIN_TOKEN preference, the
 * captured token goes into CrmOffers.cpf, and the CRM home opens. A null id instead replaces any
 * current toast with a long error message.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;

import app.callbacks.ToastHolder;
import app.core.CrmOffers;
import app.dialogs.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoLoginCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    /**
     * Copied into CrmOffers.cpf on success; only the id goes into the preferences.
     */
    public final String token;

    @Override
    public Object invoke(Object obj) {
        String id = (String) obj;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Remains null only on the null-id path, which is how the error branch below is chosen.
        Unit unit = null;
        if (id != null) {
            EditProfileActivity activity = this.activity;
            String token = this.token;
            activity.preferences.setStringPref("IZIO_AUTOLOGIN_TOKEN", id);
            CrmOffers crmOffers = CrmOffers.INSTANCE;
            CrmOffers.cpf = token;
            EditProfileActivity.openCrmHome(activity);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            EditProfileActivity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "context");
            // Cancelling and clearing the shared ToastHolder toast first stops two messages from
            // stacking; the new toast is stored there so the next caller can cancel it, and length
            // 1 is Toast.LENGTH_LONG.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(activity2, "Ocorreram erros ao efetuar seu login, por favor faça login novamente", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }

    public AutoLoginCallback(EditProfileActivity editProfileActivity, String str) {
        super(1);
        this.activity = editProfileActivity;
        this.token = str;
    }
}
