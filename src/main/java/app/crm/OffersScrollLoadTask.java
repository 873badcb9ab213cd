/*
 * Follow-up built by OffersScrollListener for a scroll-triggered offers load. When invoked, it
 * hides the bottom loading indicator and invalidates the offers list. It then scrolls to the last
 * child currently laid out and finally clears the fragment's loaded flag, so OffersScrollListener
 * accepts the next load.
 */
package app.crm;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffersScrollLoadTask extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    public final int page;

    public OffersScrollLoadTask(ClubOffersFragment fragment, int page) {
        super(0);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public Object invoke() {
        ClubOffersFragmentBinding binding = this.fragment.binding;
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
        // With no children laid out there is nothing to scroll to, and getChildAt would return
        // null.
        if(list.getChildCount() > 0) {
            // If the children show adapter positions 17 to 22, this scrolls to 22, keeping the
            // view at the end of what was already shown.
            list.scrollToPosition(list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
        }
        // Without this reset, every later onLoadMore would be ignored.
        this.fragment.loaded = false;

        return Unit.INSTANCE;
    }
}
