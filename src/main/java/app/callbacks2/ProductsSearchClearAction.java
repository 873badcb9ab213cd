/*
 * Starts a fresh search in ProductsSearchActivity for the given query. It empties the shown mixes,
 * refreshes the list adapter, resets currentPage to 1 and calls searchProducts for page 1.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ProductsSearchActivityBinding;
import com.caltanor.core.activities.ProductsSearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsSearchClearAction extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public ProductsSearchClearAction(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public Object invoke(Object obj) {
        ProductsSearchActivity productsSearchActivity = this.activity;
        String str = (String) obj;
        // A null query throws here; an empty query is passed on unchanged.
        Intrinsics.checkNotNullParameter(str, "it");
        // Clearing before notifyDataSetChanged lets the RecyclerView drop old results at once,
        // before the new ones arrive.
        productsSearchActivity.mixes.clear();
        ProductsSearchActivityBinding binding = productsSearchActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.productsRecyclerView).getAdapter();
        // With no adapter attached there is nothing to refresh, but the list was still cleared.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The second argument 1 restarts paging at the first page, and the scroll listener goes on
        // from there.
        productsSearchActivity.currentPage = 1;
        productsSearchActivity.searchProducts(str, 1);
        return Unit.INSTANCE;
    }
}
