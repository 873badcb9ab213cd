/*
 * One-argument callback that adds the chosen Product to the cart through the captured
 * ProductsSearchActivity. A null product throws from the Kotlin parameter check before addToCart
 * is reached.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;

public final class ProductSelectHandler extends Lambda implements Function1 {

   public final ProductsSearchActivity activity;

   public ProductSelectHandler(ProductsSearchActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object product) {
      this.invoke((Product)product);
      return Unit.INSTANCE;
   }

   public final void invoke(Product product) {
      Intrinsics.checkNotNullParameter(product, "it");
      this.activity.addToCart(product);
   }
}
