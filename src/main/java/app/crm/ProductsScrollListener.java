/*
 * Endless-scroll hook for the products view. It shares ClubOffersFragment's page number, loaded
 * flag, loading indicator and loadOffers call with OffersScrollListener. It differs only in
 * passing a ProductsScrollLoadTask, which hides the indicator and clears the flag when invoked.
 */
package app.crm;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import app.scroll.EndlessScrollListener;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public ProductsScrollListener(ClubOffersFragment fragment, RecyclerView.LayoutManager layoutManager) {
        // Passes 20 and the layout manager to EndlessScrollListener. Anything other than a
        // GridLayoutManager fails this cast.
        super(20, (GridLayoutManager)layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        ClubOffersFragment fragment = this.fragment;
        // Ignore scroll events while a page is still being fetched
        if(!fragment.loaded) {
            // Incremented before the request, so the first scroll load after a reset to 0 leaves
            // it at 1.
            fragment.pageNumber = fragment.pageNumber + 1;
            ClubOffersFragmentBinding binding = fragment.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SpinnerView)binding.loadingOffersIndicator).setVisibility(0);
            ClubOffersFragment loadingFragment = this.fragment;
            loadingFragment.loaded = true;
            loadingFragment.loadOffers(false, new ProductsScrollLoadTask(loadingFragment, page));
        }

    }
}
