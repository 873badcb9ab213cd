/*
 * Two-argument callback that replaces the order screen's coupon list with the received items and
 * then recomputes the totals.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.activities.OrderFinalizationActivity;

import java.util.List;

public final class OrderItemsUpdateHandler extends Lambda implements Function2 {

   public final OrderFinalizationActivity activity;

   public OrderItemsUpdateHandler(OrderFinalizationActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object items, Object error) {
      this.invoke((List)items, (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(List items, String error) {
      // An error or a null list leaves the coupons and totals untouched, while an empty list
      // clears the coupons.
      if(error == null && items != null) {
         this.activity.coupons.clear();
         this.activity.coupons.addAll(items);
         this.activity.updateTotals();
      }

   }
}
