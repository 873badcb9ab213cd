/*
 * Shows a list of mixes as rows. A mix with exactly one product gets a single-product row, and any
 * other mix gets a mix row. Display mode, compactness and the click callbacks are stored at
 * construction and passed into every bind. onSelect replaces the mode used by later binds. With
 * grid set, each created row is sized to a third of the parent's measured width.
 * SectionedProductAdapter uses it inside the pagers of its sponsored row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;
import caltanor.fgl.com.saovicente.databinding.MixRecyclerItemBinding;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionListener {
   public final boolean grid;
   public final boolean isCompact;
   public final Function2<Mix, Integer, Unit> onMixClick;
   public final Function1<Product, Unit> onProductClick;
   /**
    * One pool is created per adapter and handed to every MixViewHolder bind, so all mix rows get
    * the same pool.
    */
   public final RecyclerView.RecycledViewPool recycledViewPool;
   /**
    * Mutable: onSelect overwrites it, and each bind reads the current value.
    */
   public DisplayMode displayMode;
   public final List<Mix> mixes;

   // the bits of defaults mark the arguments that fall back to their default values
   public MixAdapter(List mixes, DisplayMode displayMode, Category category, Function2 onMixClick, Function1
      onProductClick, boolean grid, boolean isCompact, int defaults) {
      // Example: defaults 64, as SectionedProductAdapter passes, only forces isCompact to false.
      // Bit 8 nulls the mix click, 16 nulls the product click and 32 clears grid.
      if ((defaults & 8) != 0) {
         onMixClick = null;
      }

      if ((defaults & 16) != 0) {
         onProductClick = null;
      }

      if ((defaults & 32) != 0) {
         grid = false;
      }

      if ((defaults & 64) != 0) {
         isCompact = false;
      }

      this.mixes = mixes;
      this.displayMode = displayMode;
      this.onMixClick = onMixClick;
      this.onProductClick = onProductClick;
      this.grid = grid;
      this.isCompact = isCompact;
      this.recycledViewPool = new RecyclerView.RecycledViewPool();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Mix mix = this.mixes.get(position);
      if (holder instanceof ProductViewHolder) {
         // A single-product row shows the mix's thumb product; binding is skipped when there is
         // none.
         Product thumbProduct = mix.getThumbProduct();
         if (thumbProduct != null) {
            ((ProductViewHolder)holder).bindProduct(thumbProduct, mix, this.displayMode, this.isCompact);
         }
      } else if (holder instanceof MixViewHolder) {
         ((MixViewHolder)holder).bind(mix, this.recycledViewPool, this.displayMode, this.onMixClick, this.onProductClick, this.isCompact);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      // Type 2 (exactly one product) gets a product row; every other type gets a mix row.
      if (viewType == 2) {
         ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         Integer itemWidth;
         if (this.grid) {
            // Integer division, e.g. a 1080 px wide parent gives 360 px items; a parent not yet
            // measured gives 0.
            itemWidth = parent.getMeasuredWidth() / 3;
         } else {
            // Null width when grid is off.
            itemWidth = null;
         }

         holder = new ProductViewHolder(binding, this.onMixClick, this.onProductClick, itemWidth);
      } else {
         MixRecyclerItemBinding binding = MixRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         Integer itemWidth;
         if (this.grid) {
            itemWidth = parent.getMeasuredWidth() / 3;
         } else {
            itemWidth = null;
         }

         MixViewHolder mixHolder = new MixViewHolder(binding, itemWidth);
         holder = mixHolder;
         // The mix row's inner product list gets an extra helper attached before the holder is
         // returned.
         RecyclerView productList = (RecyclerView)mixHolder.getViewBinding().productList;
         new androidx.recyclerview.widget.v_2().a(productList);
      }

      return holder;
   }

   @Override
   public void onSelect(DisplayMode displayMode) {
      // Only stores the mode and notifies nothing, so rows already shown keep the old mode until
      // they are bound again.
      this.displayMode = displayMode;
   }

   @Override
   public int getItemCount() {
      return this.mixes.size();
   }

   @Override
   public long getItemId(int position) {
      // The row id is the mix's own id.
      return this.mixes.get(position).getId();
   }

   @Override
   public int getItemViewType(int position) {
      // Exactly one product gives 2, and any other count, including zero, gives 3.
      // SectionedProductAdapter uses the same codes for the same two row kinds.
      return this.mixes.get(position).getProducts().size() == 1 ? 2 : 3;
   }
}
