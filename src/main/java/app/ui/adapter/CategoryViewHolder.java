package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import views.CategoryItemBinding;

/**
 * Holder for a category item. It keeps the binding so the adapter can fill the views directly.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;

    public CategoryViewHolder(final CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
