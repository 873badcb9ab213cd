/*
 * Shows a list of products as product rows only, each bound together with the same shared mix.
 * Display mode, compactness and the click callbacks come from the constructor and are passed into
 * every bind. A row's item id is its product's id.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter extends RecyclerView.Adapter {
   public DisplayMode displayMode;
   public final boolean isCompact;
   /**
    * Shared by every row; each product is bound against this one mix.
    */
   public Mix mix;
   public final Function2<Mix, Integer, Unit> onMixClick;
   public final Function1<Product, Unit> onProductClick;
   public final List<Product> products;

   public ProductListAdapter(List<Product> products, Mix mix, DisplayMode displayMode, Function2<? super Mix, ? super Integer,
      Unit> onMixClick, Function1<? super Product, Unit> onProductClick, boolean isCompact) {
      super();
      // Only products is null-checked; mix, mode and callbacks are stored as given.
      Intrinsics.checkNotNullParameter(products, "products");
      this.products = products;
      this.mix = mix;
      this.displayMode = displayMode;
      this.onMixClick = (Function2)onMixClick;
      this.onProductClick = (Function1)onProductClick;
      this.isCompact = isCompact;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder below only ever creates ProductViewHolder
      // instances.
      ProductViewHolder productHolder = (ProductViewHolder)holder;
      Intrinsics.checkNotNullParameter(productHolder, "holder");
      productHolder.bindProduct(this.products.get(position), this.mix, this.displayMode, this.isCompact);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // No width is passed here, unlike MixAdapter in grid mode, which passes a third of the
      // parent width.
      return new ProductViewHolder(binding, this.onMixClick, this.onProductClick, (Integer)null, 8);
   }

   @Override
   public int getItemCount() {
      return this.products.size();
   }

   @Override
   public long getItemId(int position) {
      // The row id is the product's own id.
      return this.products.get(position).getId();
   }
}
