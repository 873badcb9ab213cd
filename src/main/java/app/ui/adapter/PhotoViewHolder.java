package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import categorybinding.CategoryItemBinding;

/**
 * Row whose binding root must be a PhotoView, or the cast throws.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;

    public PhotoViewHolder(CategoryItemBinding binding) {
        super((PhotoView) binding.root);

        this.binding = binding;
    }
}
