/*
 * Checked-change listener for the information screen, with behavior chosen by kind. Kind 0 reacts
 * only to checking: it opens a dialog whose area-code and number inputs are prefilled from
 * ClientProfile's phone number, masks the number input, and forces the soft keyboard up. Its OK
 * button goes to PhoneDialogListener with PhoneUpdateAction, Cancel goes to HideKeyboardListener,
 * and the message is also shown as a toast. Any other kind hides the state layout while the switch
 * is checked and shows it otherwise.
 */
package app.callbacks2;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.InformationActivity;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.binding.FormBinding;
import app.core.HideKeyboardListener;
import app.core.PhoneDialogListener;
import app.cart.ClientProfile;
import app.callbacks.PhoneUpdateAction;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

public final class InformationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final InformationActivity activity;
    /**
     * 0 selects the phone dialog; every other value toggles the state layout.
     */
    public final int kind;

    public InformationCheckListener(InformationActivity informationActivity, int i) {
        this.kind = i;
        this.activity = informationActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                InformationActivity this$0 = this.activity;
                int i = InformationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (z) {
                    String labelCheckMeliuz = this$0.getString(R.string.labelCheckMeliuz);
                    String messageMeliuz = this$0.getString(R.string.messageMeliuz);
                    String phoneNumber = ClientProfile.Companion.getInstance().phoneNumber;
                    PhoneUpdateAction phoneUpdateAction = PhoneUpdateAction.INSTANCE;
                    InputMethodManager inputMethodManager = (InputMethodManager) this$0.getSystemService("input_method");
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$0, R.style.AppCompatAlertDialogStyle);
                    View view = this$0.getLayoutInflater().inflate(R.layout.telefone_dialog, null);
                    builder.setView(view);
                    EditText areaInput = (EditText) view.findViewById(R.id.editArea);
                    EditText numberInput = (EditText) view.findViewById(R.id.editNumber);
                    // The mask keeps five digits, a hyphen, then four digits, and the key listener
                    // limits typing to digits and the hyphen.
                    MaskedTextChangedListener maskListener = new MaskedTextChangedListener("[00000]-[0000]", numberInput);
                    numberInput.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                    numberInput.addTextChangedListener(maskListener);
                    // drop the country code, then split area code and number
                    String phone = phoneNumber.replace("+55", "");
                    areaInput.setText(phone.substring(0, 2));
                    numberInput.setText(phone.substring(2));
                    builder.setTitle(labelCheckMeliuz);
                    builder.setMessage(messageMeliuz);
                    // OK gives both inputs and PhoneUpdateAction to PhoneDialogListener, while
                    // Cancel gets only the area input; both share the InputMethodManager.
                    builder.setPositiveButton(R.string.ok, new PhoneDialogListener(areaInput, numberInput, phoneUpdateAction, inputMethodManager, 0));
                    builder.setNegativeButton(R.string.cancelar, new HideKeyboardListener(inputMethodManager, areaInput, 0));
                    builder.create().show();
                    // Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard is asked to open
                    // as soon as the dialog appears.
                    inputMethodManager.toggleSoftInput(2, 0);
                    // A toast failure is only printed, since the dialog is already showing by
                    // then.
                    try {
                        AppUtils.showToast(this$0, messageMeliuz);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                InformationActivity this$02 = this.activity;
                int i2 = InformationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FormBinding formBinding = this$02.binding;
                if (formBinding != null) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so checking hides the state
                    // layout but keeps its space.
                    formBinding.stateLayout.setVisibility(z ? 4 : 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
