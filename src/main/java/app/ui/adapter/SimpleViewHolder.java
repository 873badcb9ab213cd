package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleItemBinding;

/**
 * Holder for a simple item. It exposes its binding so the adapter can fill the views.
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final SimpleItemBinding binding;

    public SimpleViewHolder(final SimpleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
