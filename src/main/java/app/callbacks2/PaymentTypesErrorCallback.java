/*
 * Handles the payment-types reply during order finalization. invoke first hides the progress bar.
 * On success it stores the list on the activity, then hides the online payment section when there
 * is no online type and the payment types container when there is no offline type. On error it
 * shows an alert dialog with a fixed title and the error as its message, and passes the error to
 * AppUtils.announce.
 */
package app.callbacks2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.saovicente.databinding.OrderFinalizationActivityBinding;
import app.util.AppUtils;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

import java.util.Iterator;
import java.util.List;

public final class PaymentTypesErrorCallback extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;

    public PaymentTypesErrorCallback(OrderFinalizationActivity orderFinalizationActivity) {
        super(2);
        this.activity = orderFinalizationActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List<PaymentType> list = (List) first;
        String str = (String) second;
        // The binding must already be set; an uninitialized binding throws before the progress bar
        // is hidden.
        OrderFinalizationActivityBinding orderFinalizationBinding = this.activity.binding;
        boolean hasOfflinePayment = false;
        if (orderFinalizationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        orderFinalizationBinding.progressBar.setVisibility(8);
        if (str == null) {
            this.activity.paymentTypes = list;
            boolean hasOnlinePayment = false;
            // The scan stops at the first online type; a null or empty list leaves the flag false.
            if (list != null && (!list.isEmpty())) {
                Iterator<PaymentType> onlineIt = list.iterator();
                while (onlineIt.hasNext()) {
                    if (onlineIt.next().isOnlinePayment()) {
                        hasOnlinePayment = true;
                        break;
                    }
                }
            }
            // This reads back the list just stored, so it is the same list. The scan stops at the
            // first type that is not online.
            List<PaymentType> list2 = this.activity.paymentTypes;
            if (list2 != null) {
                if (!list2.isEmpty()) {
                    Iterator<PaymentType> it = list2.iterator();
                    while (it.hasNext()) {
                        if (!it.next().isOnlinePayment()) {
                            hasOfflinePayment = true;
                            break;
                        }
                    }
                }
            }
            // For example, a list of only online types hides the payment types container but keeps
            // the online section, while a null or empty list hides both.
            if (!hasOnlinePayment) {
                OrderFinalizationActivityBinding orderFinalizationBinding2 = this.activity.binding;
                if (orderFinalizationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderFinalizationBinding2.onlinePaymentSection.setVisibility(8);
            }
            if (!hasOfflinePayment) {
                OrderFinalizationActivityBinding orderFinalizationBinding3 = this.activity.binding;
                if (orderFinalizationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderFinalizationBinding3.paymentTypesContainer.setVisibility(8);
            }
        } else {
            Activity activity = this.activity;
            // Returns without a dialog when the activity is null or already finishing.
            if (!(activity == null || !activity.isFinishing()) || activity == null) {
                return Unit.INSTANCE;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Ocorreram erros ao recuperar as formas de pagamento.");
            builder.setMessage(str);
            DialogHelper.showDialog(null, 3, builder, R.string.ok);
            // Any exception from announce is printed and ignored, so it does not affect the dialog
            // already shown.
            try {
                AppUtils.announce(activity, str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
