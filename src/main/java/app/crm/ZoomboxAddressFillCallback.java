/*
 * A one-argument callback for the postal code lookup. It closes the shared loading dialog, then
 * writes four reply fields into the form through the activity's binding.
 */
package app.crm;

import android.app.Dialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import org.json.JSONObject;

import app.dialogs.DialogHolder;
import app.util.JsonExtensions;
import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the Zoombox registration address fields from a ViaCEP reply; a null reply clears the four
 * fields.
 */
public final class ZoomboxAddressFillCallback extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxAddressFillCallback(ZoomboxUserRegistrationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(JSONObject json) {
        // The loading dialog shown while the lookup ran is closed first.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A binding that isn't set yet throws before any field changes.
        ZoomboxUserRegistrationActivityBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All four fields are overwritten on every reply, so a null reply empties them and text
        // from an earlier lookup doesn't survive. The keys read are logradouro, bairro, localidade
        // and uf: street, neighborhood, city and state.
        binding.streetEditText.setText(json == null ? null : JsonExtensions.getStringOrNull(json, "logradouro"));
        binding.neighborhoodEditText.setText(json == null ? null : JsonExtensions.getStringOrNull(json, "bairro"));
        binding.cityEditText.setText(json == null ? null : JsonExtensions.getStringOrNull(json, "localidade"));
        binding.stateEditText.setText(json == null ? null : JsonExtensions.getStringOrNull(json, "uf"));
        return Unit.INSTANCE;
    }
}
