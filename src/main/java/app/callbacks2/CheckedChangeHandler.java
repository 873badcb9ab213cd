/*
 * Serves two screens with one checked-change listener, chosen by the constructor used. Kind 0
 * wraps the barcode scanner and mirrors the switch onto the camera flash. Kind 1 wraps the user
 * registration screen, where checking the box opens an alert built from the privacy-policy field
 * of the form options. That alert appears only when the field exists and is both visible and
 * required.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.crm.PrivacyPolicyDialogListener;
import app.scanner.CameraPreview;

import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set only by the constructors, 0 for the scanner and 1 for registration; the switch sends
     * every value other than 0 to the registration branch.
     */
    public final int kind;
    /**
     * Holds the activity and is cast back according to kind, so the two must always match.
     */
    public final Object target;

    public CheckedChangeHandler(BarScannerActivity barScannerActivity) {
        this.kind = 0;
        this.target = barScannerActivity;
    }

    public CheckedChangeHandler(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.kind = 1;
        this.target = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                BarScannerActivity activity = (BarScannerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CameraPreview cameraPreview = activity.scannerView;
                if (cameraPreview != null) {
                    // Passes the checked state straight through, so checked turns the flash on and
                    // unchecked turns it off.
                    cameraPreview.setFlash(z);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                    throw null;
                }
            default:
                ZoomboxUserRegistrationActivity activity2 = (ZoomboxUserRegistrationActivity) target;
                int i2 = ZoomboxUserRegistrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Unchecking does nothing; only the checked transition can open the dialog.
                if (!z) {
                    return;
                }
                // A null anywhere along the options, field or policy chain skips the dialog
                // without error.
                ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = activity2.formOptions;
                if (zoomboxRegisterFormOptions != null) {
                    RegisterClientField registerClientField = zoomboxRegisterFormOptions.getRegisterClientField();
                    if (registerClientField != null) {
                        BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                        if (privacyPolicy != null) {
                            // Comparing against Boolean.TRUE with areEqual treats a null
                            // visibility or required flag as false.
                            if (Intrinsics.areEqual(privacyPolicy.getVisibility(), Boolean.TRUE)
                                    && Intrinsics.areEqual(privacyPolicy.getRequired(), Boolean.TRUE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity2, R.style.AppCompatAlertDialogStyle);
                                builder.setTitle(privacyPolicy.getText());
                                builder.setMessage(privacyPolicy.getComplement());
                                // Both buttons get a PrivacyPolicyDialogListener bound to the
                                // activity, told apart only by the second argument.
                                builder.setPositiveButton(R.string.accept_privacy_policy, new PrivacyPolicyDialogListener(activity2, 0));
                                builder.setNegativeButton(R.string.cancel, new PrivacyPolicyDialogListener(activity2, 1));
                                // -2 is DialogInterface.BUTTON_NEGATIVE, so only the negative
                                // button is recolored; show runs first because the dialog's
                                // buttons are created only once it is shown.
                                builder.show().getButton(-2).setTextColor(-7829368);
                            }
                        }
                    }
                }
                return;
        }
    }
}
