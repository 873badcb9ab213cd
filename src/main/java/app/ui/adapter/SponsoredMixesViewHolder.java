/*
 * Holder for the sponsored mixes row. It carries its binding, a mixes list the holder owns, and
 * two MixAdapter slots that stay null until something assigns them.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ProductSponsoredRecyclerItemBinding;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of sponsored mixes shown as a paged grid and a paged list; the adapter keeps one adapter for
 * each, made on the first bind, over the shared mixes list.
 */
public final class SponsoredMixesViewHolder extends RecyclerView.ViewHolder {
    public final ProductSponsoredRecyclerItemBinding viewBinding;
    /**
     * Final but changed in place, so adapters built over it see later contents without being
     * recreated.
     */
    public final List<Mix> mixes = new ArrayList<>();
    public MixAdapter gridAdapter;
    public MixAdapter listAdapter;

    public SponsoredMixesViewHolder(ProductSponsoredRecyclerItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
