/*
 * Handles the result of a payment-types request for a brand screen. On success it turns the list
 * into sectioned adapter items and shows them in the activity's payment-type list. It then starts
 * the next request, for the brand's operating days, with a callback bound to the same activity and
 * brand id. On failure it dismisses the shared progress dialog and shows the error text as a long
 * toast, replacing any toast already showing.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import caltanor.fgl.com.saovicente.databinding.BrandInfoActivityBinding;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;
import app.ui.adapter.PaymentTypeAdapter;
import app.ui.adapter.PaymentTypeItem;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BrandPaymentTypesCallback extends Lambda implements Function2 {
    public final BrandInfoActivity activity;
    public final String brandId;
    
    @Override
    public Object invoke(final Object p1, final Object p2) {
        List paymentTypes = (List) p1;
        String error = (String) p2;
        // paymentTypes must be non-null even when an error is reported, or this throws before the
        // error branch runs.
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        // A null error means success; any non-null error takes the toast path.
        if (error == null) {
            List<PaymentTypeItem> items = PaymentType.Companion.buildSections(paymentTypes);
            final PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(items, null, 2);
            BrandInfoActivityBinding binding = this.activity.binding;
            // binding is set by the activity; reading it before then throws the
            // uninitialized-property exception.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.paymentTypesList.setAdapter(paymentTypeAdapter);
            final BrandInfoActivity activity = this.activity;
            BrandInfoActivityBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.paymentTypesList.setLayoutManager(new LinearLayoutManager(activity));
            final BrandInfoActivity brandActivity = this.activity;
            final String brandId = this.brandId;
            // Chains the operating-days request for the same brand; the mask 7 leaves the three
            // leading null arguments at their default values.
            MarketApi.fetchOperatingDays$default(MarketApi.INSTANCE, null, null, null, brandId,
                    new BrandHoursCallback(brandActivity, brandId), 7);
        }
        else {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = DialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            BrandInfoActivity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "context");
              // Cancels and clears the previous toast held in ToastHolder before showing the new
              // one, so messages replace rather than queue; duration 1 is a long toast.
              Toast previousToast = ToastHolder.toast;
              if (previousToast != null) {
                  previousToast.cancel();
              }
              ToastHolder.toast = null;
              final Toast toast = Toast.makeText(activity2, error, 1);
              ToastHolder.toast = toast;
              if (toast != null) {
                  toast.show();
              }
        }
        return Unit.INSTANCE;
    }
    
    public BrandPaymentTypesCallback(final BrandInfoActivity p1, final String p2) {
        super(2);
        this.activity = p1;
        this.brandId = p2;
    }
}
