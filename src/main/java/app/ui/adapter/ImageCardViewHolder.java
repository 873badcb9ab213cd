package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import layouts.CategoryItemBinding;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;

    public ImageCardViewHolder(CategoryItemBinding binding) {
        // The binding's root must be a CardView.
        super((CardView) binding.root);
        this.binding = binding;
    }
}
