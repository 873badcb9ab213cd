/*
 * Shows a market's accepted payment types on the market info screen. invoke receives the list and
 * an error string. On success it groups the list into sections and installs a new adapter on the
 * payment types RecyclerView. On error it shows the error text as a long toast through the shared
 * ToastHolder slot.
 */
package app.callbacks2;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.MarketInfoActivityBinding;
import app.callbacks.ToastHolder;
import app.ui.adapter.PaymentTypeAdapter;
import app.ui.adapter.PaymentTypeItem;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PaymentTypesCallback extends Lambda implements Function2 {
    public final MarketInfoActivity activity;

    public PaymentTypesCallback(MarketInfoActivity marketInfoActivity) {
        super(2);
        this.activity = marketInfoActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List<PaymentType> paymentTypes = (List) first;
        String error = (String) second;
        // The list must be non-null on both paths, because this check runs before the error is
        // looked at.
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        if (error == null) {
            List<PaymentTypeItem> items = PaymentType.Companion.buildSections(paymentTypes);
            // A fresh adapter is built on each call and replaces any earlier one rather than
            // updating it.
            PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(items, null, 2);
            MarketInfoActivityBinding editProfileBinding = this.activity.binding;
            if (editProfileBinding != null) {
                ((RecyclerView) editProfileBinding.paymentTypesRecyclerView).setAdapter(paymentTypeAdapter);
            } else {
                // An uninitialized binding throws here, after the sections were built but before
                // anything is shown.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            MarketInfoActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, error, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
