/*
 * Endless-scroll hook for the offers grid. When the base listener calls onLoadMore, it advances
 * the fragment's page number, shows the bottom loading indicator and marks the fragment as loaded.
 * It then calls loadOffers with an OffersScrollLoadTask, which hides the indicator and clears the
 * flag when invoked.
 */
package app.crm;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import app.scroll.EndlessScrollListener;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.internal.Intrinsics;

public final class OffersScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public OffersScrollListener(ClubOffersFragment fragment, RecyclerView.LayoutManager layoutManager) {
        // Passes 20 and the layout manager to EndlessScrollListener. The layout manager must be a
        // GridLayoutManager, or this cast throws ClassCastException.
        super(20, (GridLayoutManager)layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        ClubOffersFragment fragment = this.fragment;
        // Ignore scroll events while a page is still being fetched
        if(!fragment.loaded) {
            fragment.pageNumber = fragment.pageNumber + 1;
            ClubOffersFragmentBinding binding = fragment.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SpinnerView)binding.loadingOffersIndicator).setVisibility(0);
            ClubOffersFragment loadingFragment = this.fragment;
            // Set before the request so overlapping scroll events return early until the flag is
            // cleared.
            loadingFragment.loaded = true;
            loadingFragment.loadOffers(false, new OffersScrollLoadTask(loadingFragment, page));
        }

    }
}
