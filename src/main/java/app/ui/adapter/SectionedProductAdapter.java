/*
 * Shows a list of ProductSectionItem rows, each as a category header, a single-product row, a
 * multi-product mix row or a sponsored carousel. getItemViewType classifies each item,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it using the shared
 * display mode and click callbacks. The sponsored row flattens every product of its sponsored
 * mixes into one-product mixes. It shows them through two nested MixAdapter pagers, one for grid
 * and one for list, and the mode decides which pager is visible. onSelect changes the mode for
 * later binds only.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProductItemBinding;
import caltanor.fgl.com.saovicente.databinding.SectionItemHeaderBinding;
import caltanor.fgl.com.saovicente.databinding.MixRecyclerItemBinding;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.databinding.ProductSponsoredRecyclerItemBinding;
import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

public final class SectionedProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionListener {
   public final Function2<Mix, Integer, Unit> onMixClick;
   public final Function1<Product, Unit> onProductClick;
   /**
    * One pool per adapter, handed to every MixViewHolder bind so all mix rows get the same pool.
    */
   public final RecyclerView.RecycledViewPool recycledViewPool;
   public final List<ProductSectionItem> sections;
   /**
    * Overwritten by onSelect; read on each bind and passed down to the nested adapters.
    */
   public DisplayMode displayMode;

   public SectionedProductAdapter(List<ProductSectionItem> sections, DisplayMode displayMode, Function2<? super Mix, ? super
      Integer, Unit> onMixClick, Function1<? super Product, Unit> onProductClick) {
      this.sections = sections;
      this.displayMode = displayMode;
      this.onMixClick = (Function2)onMixClick;
      this.onProductClick = (Function1)onProductClick;
      this.recycledViewPool = new RecyclerView.RecycledViewPool();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ProductSectionItem item = this.sections.get(position);
      if (holder instanceof DefaultBindingHolder) {
         Category category = item.category;
         // getItemViewType returns 1 only when category is set, so this check holds for header
         // rows. Visibility 0 is View.VISIBLE.
         if (category != null) {
            DefaultBindingHolder headerHolder = (DefaultBindingHolder)holder;
            headerHolder.binding.textView.setText(category.getDisplayName());
            headerHolder.binding.textView.setVisibility(0);
         }
      } else if (holder instanceof ProductViewHolder) {
         Mix mix = item.mix;
         if (mix != null) {
            // Single-product rows show the thumb product and stay unbound when it is null; compact
            // mode is always off here.
            Product thumbProduct = mix.getThumbProduct();
            if (thumbProduct != null) {
               ((ProductViewHolder)holder).bindProduct(thumbProduct, mix, this.displayMode, false);
            }
         }
      } else if (holder instanceof MixViewHolder) {
         Mix mix = item.mix;
         if (mix != null) {
            MixViewHolder mixHolder = (MixViewHolder)holder;
            RecyclerView.RecycledViewPool pool = this.recycledViewPool;
            DisplayMode mode = this.displayMode;
            Function2<Mix, Integer, Unit> mixClick = this.onMixClick;
            Function1<Product, Unit> productClick = this.onProductClick;
            // Mix rows here are never compact.
            mixHolder.bind(mix, pool, mode, mixClick, productClick, false);
         }
      } else if (holder instanceof SponsoredMixesViewHolder) {
         List<Mix> sponsoredMixes = item.sponsoredMixes;
         if (sponsoredMixes != null) {
            SponsoredMixesViewHolder sponsoredHolder = (SponsoredMixesViewHolder)holder;
            DisplayMode mode = this.displayMode;
            Function2<Mix, Integer, Unit> mixClick = this.onMixClick;
            Function1<Product, Unit> productClick = this.onProductClick;
            DisplayMode gridMode = DisplayMode.GRID;
            DisplayMode listMode = DisplayMode.LIST;

            // every product of a sponsored mix is shown as a mix of its own
            sponsoredHolder.mixes.clear();
            List<Mix> mixes = sponsoredHolder.mixes;
            ArrayList<Mix> singleProductMixes = new ArrayList<>();
            // Example: two sponsored mixes with 3 and 2 products give five entries, each a new Mix
            // keyed by its product's id.
            for (Mix sponsoredMix : sponsoredMixes) {
               List<Product> products = sponsoredMix.getProducts();
               // Sized to the product count, or 10 if the source has no known size.
               ArrayList<Mix> productMixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
               for (Product product : products) {
                  productMixes.add(new Mix(product.getId(), m8.x_2.p(product)));
               }
               CollectionsKt.addAll(singleProductMixes, productMixes);
            }
            // Both nested adapters hold this same list instance, so refilling it in place and then
            // calling notifyDataSetChanged below shows the new entries.
            mixes.addAll(singleProductMixes);

            // Both nested adapters and their indicators are set up only on the first bind of this
            // holder. Later binds reuse them and refresh through the shared mixes list.
            if (sponsoredHolder.gridAdapter == null) {
               RecyclerView gridViewPager = (RecyclerView)sponsoredHolder.viewBinding.gridViewPager;
               Category category = Category.Companion.createDefaultCategory();
               // grid=true makes each cell a third of the pager's measured width. With two rows in
               // a horizontal layout, one page holds 3×2 = 6 cells. Flag 64 forces isCompact to
               // false.
               MixAdapter gridAdapter = new MixAdapter(sponsoredHolder.mixes, gridMode, category, mixClick, productClick, true, false, 64);
               gridViewPager.setItemAnimator(null);
               sponsoredHolder.gridAdapter = gridAdapter;
               gridViewPager.setAdapter(gridAdapter);
               // Two spans with orientation 0 (horizontal): items fill two rows and scroll
               // sideways.
               gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
               gridViewPager.setNestedScrollingEnabled(false);
               gridViewPager.setHasFixedSize(true);
               AnyViewIndicator gridIndicator = (AnyViewIndicator)sponsoredHolder.viewBinding.gridCircleIndicator;
               // One dot per page of 6, e.g. 13 cells give ceil(2.17) = 3 dots.
               gridIndicator.setItemCount((int)Math.ceil((double)sponsoredHolder.mixes.size() / 6));
               gridIndicator.setCurrentPosition(0);
               new com.kingfisher.easyviewindicator.a(6).a(gridViewPager);
               // The scroll listener gets the same page size of 6 used for the dot count.
               gridViewPager.addOnScrollListener(new SixColumnPageListener(6, gridIndicator));
            }

            if (sponsoredHolder.listAdapter == null) {
               RecyclerView listViewPager = (RecyclerView)sponsoredHolder.viewBinding.listViewPager;
               Category category = Category.Companion.createDefaultCategory();
               // Same pager setup as the grid, but grid=false leaves the item width unset, and
               // paging uses 2 items per page.
               sponsoredHolder.listAdapter = new MixAdapter(sponsoredHolder.mixes, listMode, category, mixClick, productClick, false, false, 64);
               listViewPager.setItemAnimator(null);
               listViewPager.setAdapter(sponsoredHolder.listAdapter);
               listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
               listViewPager.setNestedScrollingEnabled(false);
               listViewPager.setHasFixedSize(true);
               AnyViewIndicator listIndicator = (AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator;
               // One dot per page of 2, e.g. 5 cells give ceil(2.5) = 3 dots.
               listIndicator.setItemCount((int)Math.ceil((double)sponsoredHolder.mixes.size() / 2));
               listIndicator.setCurrentPosition(0);
               new com.kingfisher.easyviewindicator.a(2).a(listViewPager);
               listViewPager.addOnScrollListener(new TwoColumnPageListener(2, listIndicator));
            }

            RecyclerView listViewPager = (RecyclerView)sponsoredHolder.viewBinding.listViewPager;
            RecyclerView.Adapter visibleAdapter;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Only the pager and dots for the
            // current mode stay visible, and only that adapter is refreshed.
            if (mode == gridMode) {
               listViewPager.setVisibility(8);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(8);
               ((RecyclerView)sponsoredHolder.viewBinding.gridViewPager).setVisibility(0);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(0);
               visibleAdapter = sponsoredHolder.gridAdapter;
               if (visibleAdapter != null) {
                  visibleAdapter.notifyDataSetChanged();
               }
            } else {
               listViewPager.setVisibility(0);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(0);
               ((RecyclerView)sponsoredHolder.viewBinding.gridViewPager).setVisibility(8);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(8);
               visibleAdapter = sponsoredHolder.listAdapter;
               if (visibleAdapter != null) {
                  visibleAdapter.notifyDataSetChanged();
               }
            }

            // Hides the dots when everything fits on one page: up to 6 cells in grid mode, or up
            // to 2 in list mode.
            if (sponsoredHolder.mixes.size() <= 6 && mode == gridMode) {
               ((AnyViewIndicator)sponsoredHolder.viewBinding.gridCircleIndicator).setVisibility(8);
            }

            if (sponsoredHolder.mixes.size() <= 2 && mode == listMode) {
               ((AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(8);
            }

            ViewGroup.LayoutParams layoutParams;
            // Grid mode: the row's root is 230 dp tall for a single cell and 390 dp otherwise.
            if (sponsoredHolder.mixes.size() == 1 && mode == gridMode) {
               layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
               Context context = sponsoredHolder.viewBinding.getRoot().getContext();
               layoutParams.height = DimensionHelper.dpToPx(230, context);
            } else if (mode == gridMode) {
               layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
               Context context = sponsoredHolder.viewBinding.getRoot().getContext();
               layoutParams.height = DimensionHelper.dpToPx(390, context);
            }

            // List mode uses the same 230 dp and 390 dp heights, and this last step also sets the
            // list dots' visibility.
            if (sponsoredHolder.mixes.size() == 1 && mode == listMode) {
               layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
               Context context = sponsoredHolder.viewBinding.getRoot().getContext();
               layoutParams.height = DimensionHelper.dpToPx(230, context);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(8);
            } else if (mode == listMode) {
               layoutParams = sponsoredHolder.viewBinding.getRoot().getLayoutParams();
               Context context = sponsoredHolder.viewBinding.getRoot().getContext();
               layoutParams.height = DimensionHelper.dpToPx(390, context);
               ((AnyViewIndicator)sponsoredHolder.viewBinding.listCircleIndicator).setVisibility(0);
            }

            // Asks for a new layout pass so the changed height in the layout params takes effect.
            sponsoredHolder.viewBinding.getRoot().requestLayout();
         }
      }

   }

   @Override
   public int getItemViewType(int position) {
      ProductSectionItem item = this.sections.get(position);
      byte viewType;
      // Order sets priority: category (1) wins over sponsoredMixes (4), which wins over mix. For
      // example, an item with both a category and a mix becomes a header.
      if (item.category != null) {
         viewType = 1;
      } else if (item.sponsoredMixes != null) {
         viewType = 4;
      } else {
         Mix mix = item.mix;
         if (mix != null) {
            // One product gives 2, any other count, including zero, gives 3, and an item with
            // nothing set gives 0.
            if (mix.getProducts().size() == 1) {
               viewType = 2;
            } else {
               viewType = 3;
            }
         } else {
            viewType = 0;
         }
      }

      return viewType;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      // Any type other than 1, 2 or 4, including 0 for an empty item, gets a mix row. Binding then
      // skips it because its mix is null.
      if (viewType != 1) {
         if (viewType != 2) {
            if (viewType != 4) {
               MixRecyclerItemBinding binding = MixRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
               // Mix rows here always get a null width.
               MixViewHolder mixHolder = new MixViewHolder(binding, null);
               holder = mixHolder;
               RecyclerView productList = (RecyclerView)mixHolder.getViewBinding().productList;
               new androidx.recyclerview.widget.v_2().a(productList);
            } else {
               // The sponsored layout is bound by hand: each required child is looked up in turn,
               // and missingId records the first one not found.
               View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_sponsored_recycler_item, parent, false);
               int missingId = R.id.gridCircleIndicator;
               AnyViewIndicator gridIndicator = (AnyViewIndicator)ViewBindings.findChildViewById(view, R.id.gridCircleIndicator);
               if (gridIndicator != null) {
                  LinearLayout gridIndicatorContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.gridCircleIndicatorContainer);
                  if (gridIndicatorContainer != null) {
                     RecyclerView gridViewPager = (RecyclerView)ViewBindings.findChildViewById(view, R.id.gridViewPager);
                     if (gridViewPager != null) {
                        AnyViewIndicator listIndicator = (AnyViewIndicator)ViewBindings.findChildViewById(view, R.id.listCircleIndicator);
                        if (listIndicator != null) {
                           LinearLayout listIndicatorContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.listCircleIndicatorContainer);
                           if (listIndicatorContainer != null) {
                              RecyclerView listViewPager = (RecyclerView)ViewBindings.findChildViewById(view, R.id.listViewPager);
                              if (listViewPager != null) {
                                 ProductSponsoredRecyclerItemBinding binding = new ProductSponsoredRecyclerItemBinding((ConstraintLayout)view, gridIndicator, gridIndicatorContainer, gridViewPager, listIndicator, listIndicatorContainer, listViewPager);
                                 return new SponsoredMixesViewHolder(binding);
                              }

                              missingId = R.id.listViewPager;
                           } else {
                              missingId = R.id.listCircleIndicatorContainer;
                           }
                        } else {
                           missingId = R.id.listCircleIndicator;
                        }
                     } else {
                        missingId = R.id.gridViewPager;
                     }
                  } else {
                     missingId = R.id.gridCircleIndicatorContainer;
                  }
               }

               // Reached only when a required child is missing; the error names that view's
               // resource.
               String resourceName = view.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         } else {
            ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Null width, the same as ProductListAdapter uses.
            holder = new ProductViewHolder(binding, this.onMixClick, this.onProductClick, (Integer)null, 8);
         }
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_item_header, parent, false);
         Objects.requireNonNull(view, "rootView");
         // The header layout's root is itself the TextView, so it is passed both as the root and
         // as the text field.
         TextView textView = (TextView)view;
         SectionItemHeaderBinding binding = new SectionItemHeaderBinding(textView, textView);
         holder = new DefaultBindingHolder(binding);
      }

      return holder;
   }

   @Override
   public void onSelect(DisplayMode displayMode) {
      // Only stores the mode and notifies nothing, so visible rows keep the old mode until they
      // are rebound.
      this.displayMode = displayMode;
   }

   @Override
   public int getItemCount() {
      return this.sections.size();
   }

   @Override
   public long getItemId(int position) {
      // Ids follow ProductSectionItem.hashCode, so equal items share an id.
      return (long)this.sections.get(position).hashCode();
   }
}
