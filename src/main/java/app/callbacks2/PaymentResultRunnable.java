/*
 * Runnable that finishes an order submission on OrderFinalizationActivity. It first closes the
 * shared dialog. A null message means success and opens the next payment or confirmation screen,
 * chosen from the payment type. A non-null message is shown in an alert whose OK button is tied to
 * a screen picked from the error code. In every case orderInProgress is cleared at the end, so the
 * user can submit again.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.CartProblemMessages;
import app.core.ConfirmDialogClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogHolder;
import app.util.AppUtils;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OnlinePaymentActivity;
import com.caltanor.core.activities.OpenActivityListener;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.PicPayCheckoutActivity;
import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.model.PaymentType;

import java.util.Collection;
import java.util.List;

import caltanor.fgl.com.saovicente.R;

public final class PaymentResultRunnable implements Runnable {

   public final String message;
   public final PaymentType paymentType;
   public final OrderFinalizationActivity activity;
   public final Integer errorCode;
   public final List cartItems;

   public PaymentResultRunnable(String message, PaymentType paymentType, OrderFinalizationActivity activity, Integer errorCode, List cartItems) {
      this.message = message;
      this.paymentType = paymentType;
      this.activity = activity;
      this.errorCode = errorCode;
      this.cartItems = cartItems;

   }

   @Override
   public final void run() {
      String msg = this.message;
      PaymentType paymentType = this.paymentType;
      OrderFinalizationActivity activity = this.activity;
      Integer errorCode = this.errorCode;
      List cartItems = this.cartItems;
      // paymentType and activity must be non-null; a null in either throws before any dialog is
      // touched.
      Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Dialog dialog = DialogHolder.dialog;
      boolean isDialogShowing = dialog != null && dialog.isShowing() == true;
      if(isDialogShowing) {
         dialog = DialogHolder.dialog;
         if(dialog != null) {
            dialog.dismiss();
         }
      }

      String msg_updated = msg;
      if(msg == null) {
         // Company "picpay" takes priority over the online flag. A non-picpay online type goes to
         // OnlinePaymentActivity, and everything else goes to ConfirmationActivity.
         if(Intrinsics.areEqual(paymentType.getCompany(), "picpay") == true) {
            Intent checkoutIntent = new Intent(activity, PicPayCheckoutActivity.class);
            activity.startActivity(checkoutIntent);
         } else if(paymentType.isOnlinePayment() == true) {
            Intent paymentIntent = new Intent(activity, OnlinePaymentActivity.class);
            activity.startActivity(paymentIntent);
         } else {
            Intent confirmationIntent = new Intent(activity, ConfirmationActivity.class);
            activity.startActivity(confirmationIntent);
         }
      } else {
         // 405 sends the user to scheduling, 406 back to the cart; other errors only show the message
         Intent intent;
         if(errorCode != null && errorCode.intValue() == 405) {
            intent = new Intent(activity, ScheduleActivity.class);
         } else if(errorCode != null && errorCode.intValue() == 406) {
            // The collection returned by applyProblemFixes decides the text. A non-empty one is
            // put through vd.i_2.L with a newline separator, followed by a blank line and the
            // cart-redirect note. An empty one uses the cart_verification_fail_message string
            // instead.
            Collection problems = CartProblemMessages.applyProblemFixes(cartItems);
            if(problems.isEmpty() ^ true) {
               StringBuilder builder = new StringBuilder();
               builder.append(vd.i_2.L(problems, "\n", null, null, 0, null, null, 62));
               builder.append("\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.");
               msg_updated = builder.toString();
            } else {
               msg_updated = activity.getString(R.string.cart_verification_fail_message);
            }

            // The shared checkingEnabled flag is turned off before heading back to the cart.
            CartProblemMessages.checkingEnabled = false;
            intent = new Intent(activity, CartActivity.class);
         } else {
            // Any other code, or none, passes a null intent to OpenActivityListener.
            intent = null;
         }

         OpenActivityListener listener = new OpenActivityListener(intent, activity);
         // The alert and the announcement are skipped while the activity is finishing, but
         // orderInProgress is still reset below.
         if(activity.isFinishing() == false) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            dialogBuilder.setTitle("Atenção!");
            dialogBuilder.setMessage(msg_updated);
            dialogBuilder.setNeutralButton(R.string.ok, new ConfirmDialogClickListener(listener, 3));
            dialogBuilder.create().show();

            // Announcement failures are printed, so they cannot stop the reset below.
            try {
               AppUtils.announce(activity, msg_updated);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      activity.orderInProgress = false;
   }
}
