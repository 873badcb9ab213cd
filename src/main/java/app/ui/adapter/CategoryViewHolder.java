/*
 * Wraps a RecyclerView row around a BrandInfoViewPagerItemBinding, giving the binding's root view
 * to the base holder and keeping the binding for callers.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.BrandInfoViewPagerItemBinding;
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so the adapter can reach the row's views when it binds data.
     */
    public final BrandInfoViewPagerItemBinding binding;

    public CategoryViewHolder(final BrandInfoViewPagerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
