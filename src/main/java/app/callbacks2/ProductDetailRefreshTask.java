/*
 * Zero-argument callback that invalidates the captured view and then asks ProductDetailActivity to
 * refresh its cart state, both in one call. invoke only runs refresh and returns Unit.
 */
package app.callbacks2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefreshTask extends Lambda implements Function0 {

   public final View view;
   public final ProductDetailActivity activity;

   public ProductDetailRefreshTask(View view, ProductDetailActivity activity) {
      super(0);
      this.view = view;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.refresh();
      return Unit.INSTANCE;
   }

   public final void refresh() {
      this.view.invalidate();
      this.activity.refreshCartState();
   }
}
