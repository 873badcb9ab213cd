/*
 * Endless-scroll listener for product search results. Each load-more request fetches the next page
 * for the current search text, unless a load is already running.
 */
package app.callbacks2;

import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.scroll.EndlessScrollListener;
import caltanor.fgl.com.saovicente.databinding.ProductsSearchActivityBinding;
import com.caltanor.core.activities.ProductsSearchActivity;

public final class ProductsScrollListener extends EndlessScrollListener {

   public final ProductsSearchActivity activity;

   public ProductsScrollListener(ProductsSearchActivity activity, RecyclerView.LayoutManager layoutManager) {
      // The layout manager must be a GridLayoutManager; any other type fails this cast.
      super(1, (GridLayoutManager)layoutManager);
      this.activity = activity;
   }

   @Override
   public void onLoadMore(int page) {
      // isLoading blocks overlapping loads. The page comes from the activity's own counter, so
      // with currentPage at 1 the next call searches page 2.
      if(!this.activity.isLoading) {
         ++this.activity.currentPage;
         this.activity.isLoading = true;
         ProductsSearchActivityBinding binding = this.activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         this.activity.searchProducts(((EditText)binding.searchEditText).getText().toString(), this.activity.currentPage);
      }

   }
}
