/*
 * Receives the JSON result of an address lookup for the online payment screen. It first closes the
 * shared progress dialog held in DialogHolder, then copies the keys logradouro, bairro, localidade
 * and uf into the address, neighborhood, city and state inputs in that order. As a one-argument
 * Kotlin function, it is handed to whoever starts the lookup and is invoked later with the parsed
 * object or null.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.EditText;

import com.caltanor.core.activities.OnlinePaymentActivity;

import org.json.JSONObject;

import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;
import app.util.JsonExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressFillCallback extends Lambda implements Function1 {
    /**
     * Activity whose binding receives the text; its binding must already be set when invoke runs,
     * or invoke throws.
     */
    public final OnlinePaymentActivity activity;

    @Override
    public Object invoke(Object obj) {
        // A null result still runs every step and clears all four fields, because each setText
        // then gets null instead of a looked-up value.
        JSONObject jSONObject = (JSONObject) obj;
        Dialog dialog = DialogHolder.dialog;
        // Closing the dialog before touching the binding means it is dismissed even when a missing
        // binding makes the method throw below.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Stays null for the state input when the JSON is null.
        String str = null;
        OnlinePaymentActivityBinding onlinePaymentBinding = this.activity.binding;
        // The binding is read again before each field, and any null read ends in Kotlin's
        // uninitialized-property exception for binding; fields filled before that point keep their
        // new text.
        if (onlinePaymentBinding != null) {
            ((EditText) onlinePaymentBinding.addressInput).setText(jSONObject == null ? null : JsonExtensions.getStringOrNull(jSONObject, "logradouro"));
            OnlinePaymentActivityBinding onlinePaymentBinding2 = this.activity.binding;
            if (onlinePaymentBinding2 != null) {
                ((EditText) onlinePaymentBinding2.neighborhoodInput).setText(jSONObject == null ? null : JsonExtensions.getStringOrNull(jSONObject, "bairro"));
                OnlinePaymentActivityBinding onlinePaymentBinding3 = this.activity.binding;
                if (onlinePaymentBinding3 != null) {
                    ((EditText) onlinePaymentBinding3.cityInput).setText(jSONObject == null ? null : JsonExtensions.getStringOrNull(jSONObject, "localidade"));
                    OnlinePaymentActivityBinding onlinePaymentBinding4 = this.activity.binding;
                    if (onlinePaymentBinding4 != null) {
                        EditText editText = (EditText) onlinePaymentBinding4.stateInput;
                        if (jSONObject != null) {
                            str = JsonExtensions.getStringOrNull(jSONObject, "uf");
                        }
                        editText.setText(str);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public AddressFillCallback(OnlinePaymentActivity onlinePaymentActivity) {
        super(1);
        this.activity = onlinePaymentActivity;
    }
}
