/*
 * Handles the result of loading a brand's operating hours on the brand info screen. On success it
 * writes the formatted hours under a heading into the hours text, and only then starts a reviews
 * fetch for the same brand id. On error it dismisses the shared dialog if it is showing and
 * replaces any tracked toast with a long toast showing the error text.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.OperatingDay;

import caltanor.fgl.com.saovicente.databinding.BrandInfoActivityBinding;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import java.util.List;

public final class BrandHoursCallback extends fe.j_2 implements ee.q_2 {
    public final BrandInfoActivity activity;
    public final String brandId;

    @Override
    public Object c(Object o, Object o1, Object o2) {
        List list = (List) o;
        String error = (String) o2;
        // A null error means success. The list is only read on this branch and goes to
        // OperatingDay.Companion.format as is. A null binding ends in throw null, which raises a
        // NullPointerException.
        if (error == null) {
            BrandInfoActivityBinding binding = this.activity.binding;
            if (binding != null) {
                binding.hoursText.setText(b8.e_2.m("Próximos horários:\n", OperatingDay.Companion.format(list)));
                MarketApi.INSTANCE.fetchReviews(this.brandId, new ReviewsLoadedHandler(this.activity));
            } else {
                b8.e_2.o("binding");
                throw null;
            }
        } else {
            Dialog dialog = DialogHolder.dialog;
            boolean showing = true;
            if (dialog == null || !dialog.isShowing()) {
                showing = false;
            }
            if (showing) {
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            // The previously tracked toast is cancelled and forgotten first, so the new error
            // replaces it instead of waiting behind it.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this.activity, error, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }

    public BrandHoursCallback(BrandInfoActivity brandInfoActivity, String brandId) {
        super(3);
        this.activity = brandInfoActivity;
        this.brandId = brandId;
    }
}
