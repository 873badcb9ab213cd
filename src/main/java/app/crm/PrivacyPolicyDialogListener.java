/*
 * One listener class covers both dialog buttons, told apart by kind; the which argument is
 * ignored.
 */
package app.crm;

import android.content.DialogInterface;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons of the privacy policy dialog on the Zoombox registration form: kind 0 accepts and keeps
 * the switch on, any other kind turns the switch back off.
 */
public final class PrivacyPolicyDialogListener implements DialogInterface.OnClickListener {
    public final ZoomboxUserRegistrationActivity activity;
    public final int kind;

    public PrivacyPolicyDialogListener(ZoomboxUserRegistrationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 touches nothing except closing the dialog, so the switch stays as the user left
        // it.
        if (this.kind != 0) {
            ZoomboxUserRegistrationActivityBinding binding = this.activity.binding;
            if (binding == null) {
                // A binding that isn't set yet throws UninitializedPropertyAccessException, as a
                // Kotlin lateinit read would.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.privacyPolicySwitch.setChecked(false);
        }
        // The dialog is closed for every kind.
        dialog.dismiss();
    }
}
