/*
 * Callback for a market info request on MarketInfoActivity. On success it writes the operating
 * days, formatted by OperatingDay.Companion.format, into the binding's operating days text view.
 * On error it shows the error string in a long toast.
 */
package app.callbacks2;

import android.widget.TextView;
import android.widget.Toast;

import caltanor.fgl.com.saovicente.databinding.MarketInfoActivityBinding;
import app.callbacks.ToastHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class MarketInfoUpdateHandler extends Lambda implements Function3 {

   public final MarketInfoActivity activity;

   public MarketInfoUpdateHandler(MarketInfoActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object days, Object text, Object error) {
      this.invoke((List)days, (String)text, (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(List days, String text, String error) {
      if(error == null) {
         MarketInfoActivityBinding binding = this.activity.binding;
         // The binding must be set before this callback runs; otherwise an uninitialized-property
         // exception is thrown.
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextView)binding.operatingDaysText).setText(OperatingDay.Companion.format(days));
      } else {
         MarketInfoActivity context = this.activity;
         Intrinsics.checkNotNullParameter(context, "context");
         // Any earlier shared toast is cancelled and the slot cleared before the new one is
         // stored, so the new toast replaces the previous one instead of following it.
         Toast previousToast = ToastHolder.toast;
         if(previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, error, 1);
         ToastHolder.toast = toast;
         if(toast != null) {
            toast.show();
         }
      }

   }
}
