/*
 * Follow-up built by ProductsScrollListener for a scroll-triggered page load. When invoked, it
 * hides the bottom loading indicator, invalidates the offers RecyclerView, scrolls to the last
 * laid-out child and clears the fragment's loaded flag. The binding is re-read before each step
 * and throws if it was never set.
 */
package app.crm;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsScrollLoadTask extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    public final int page;

    public ProductsScrollLoadTask(ClubOffersFragment fragment, int page) {
        super(0);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public Object invoke() {
        ClubOffersFragmentBinding binding = fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SpinnerView)binding.loadingOffersIndicator).setVisibility(8);
        binding = this.fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView)binding.offersRecyclerView).invalidate();
        binding = this.fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView list = (RecyclerView)binding.offersRecyclerView;
        // Skipped when nothing is laid out, since getChildAt would then return null.
        if(list.getChildCount() > 0) {
            // For example, with visible positions 8 to 15, the list scrolls to 15.
            list.scrollToPosition(list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
        }
        // Until this runs, ProductsScrollListener ignores every onLoadMore.
        this.fragment.loaded = false;

        return Unit.INSTANCE;
    }
}
