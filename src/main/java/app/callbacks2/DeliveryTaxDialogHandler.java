/*
 * Receives a delivery tax estimate for an address and closes the shared dialog. It then either
 * asks the user to confirm the tax in a yes/no dialog, or shows a long toast on error. The shown
 * amounts may include the market's service tax, while the DeliveryTaxUpdater behind the yes button
 * gets the raw tax and round-trip values. The label switches between pickup and delivery wording
 * based on the current order's delivery method.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.ToastHolder;
import app.core.ConfirmDialogClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogHolder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import formatting.PriceFormatter;
import kotlin.Unit;
import app.util.AppUtils;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.saovicente.R;

public final class DeliveryTaxDialogHandler extends Lambda implements Function3 {

   public final Market market;
   public final AddressActivity activity;

   public DeliveryTaxDialogHandler(Market market, AddressActivity activity) {
      super(3);
      this.market = market;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object tax, Object roundTrip, Object error) {
      // Both numbers arrive boxed as Number, so any numeric type is accepted and widened to
      // double.
      this.invoke(((Number)tax).doubleValue(), ((Number)roundTrip).doubleValue(), (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(double tax, double roundTrip, String error) {
      Dialog dialog = DialogHolder.dialog;
      boolean isShowing;
      // The shared dialog is closed before either outcome is shown.
      if(dialog != null && dialog.isShowing() == true) {
         isShowing = true;
      } else {
         isShowing = false;
      }

      if(isShowing) {
         dialog = DialogHolder.dialog;
         if(dialog != null) {
            dialog.dismiss();
         }
      }

      if(error == null) {
         DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
         String tax_message;
         // Only a drive-thru delivery method picks the pickup label; a null method falls back to
         // the delivery label.
         if(deliveryMethod != null && deliveryMethod.isDrivethru() == true) {
            tax_message = "taxa de Retirada";
         } else {
            tax_message = "taxa de entrega";
         }

         // The service tax is added to the shown values when the market asks for it
         Market currentMarket = this.market;
         double combinedTax;
         // Example: tax 5.00, service tax 2.00 and the sum flag set give 7.00 in the message. With
         // the flag off or no market it stays 5.00.
         if(currentMarket != null && currentMarket.getShouldSumServiceWithDeliveryTax() == true) {
            combinedTax = this.market.getServiceTax() + tax;
         } else {
            combinedTax = tax;
         }

         String msg;
         // A positive roundTrip picks the two-amount message, with the round-trip amount first and
         // the one-way amount second. Zero or a negative value shows only the one-way tax.
         if(roundTrip > 0.0D) {
            double combinedRoundTrip;
            if(this.market != null && this.market.getShouldSumServiceWithDeliveryTax() == true) {
               combinedRoundTrip = this.market.getServiceTax() + roundTrip;
            } else {
               combinedRoundTrip = roundTrip;
            }

            msg = this.activity.getString(R.string.round_trip_full_address_tax_message, tax_message,
                  PriceFormatter.toCurrency(combinedRoundTrip), PriceFormatter.toCurrency(combinedTax));
         } else {
            msg = this.activity.getString(R.string.tax_full_address_tax_message, tax_message,
                  PriceFormatter.toCurrency(combinedTax));
         }

         Intrinsics.checkNotNullExpressionValue(msg, "if (roundTrip > 0) {\n                    val combinedRoundTrip =\n                            if (currentMarket?.shouldSumServiceWithDeliveryTax == true) {\n                                roundTrip + currentMarket.serviceTax\n                            } else {\n                                roundTrip\n                            }\n                    getString(\n                            R.string.round_trip_full_address_tax_message,\n                            taxLabel,\n                            combinedRoundTrip.toCurrency(),\n                            combinedTax.toCurrency()\n                    )\n                } else {\n                    getString(\n                            R.string.tax_full_address_tax_message,\n                            taxLabel,\n                            combinedTax.toCurrency()\n                    )\n                }");
         AddressActivity addressActivity = this.activity;
         // The updater receives the raw tax and roundTrip, not the combined values shown to the
         // user.
         DeliveryTaxUpdater callback = new DeliveryTaxUpdater(tax, roundTrip, addressActivity);
         Intrinsics.checkNotNullParameter(callback, "callback");
         // A finishing activity gets no dialog, and the return also skips the announcement. A null
         // activity skips both as well.
         if(addressActivity != null && addressActivity.isFinishing() == true) {
            return;
         }

         if(addressActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(addressActivity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(tax_message);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.yes, new ConfirmDialogClickListener(callback, 4));
            builder.setNegativeButton(R.string.no, null);
            builder.create().show();

            // Announcement failures are printed and swallowed, so the dialog stays up.
            try {
               AppUtils.announce(addressActivity, msg);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } else {
         AddressActivity addressActivity = this.activity;
         Intrinsics.checkNotNullParameter(addressActivity, "context");
         // The previous shared toast is cancelled and replaced, so error toasts do not queue up.
         // The duration 1 is Toast.LENGTH_LONG.
         Toast previousToast = ToastHolder.toast;
         if(previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(addressActivity, "Ocorreram problemas ao estimar o valor da sua entrega.", 1);
         ToastHolder.toast = toast;
         if(toast != null) {
            toast.show();
         }
      }

   }
}
