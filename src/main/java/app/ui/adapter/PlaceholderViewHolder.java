/*
 * Holds the binding of a placeholder item so it can sit in a RecyclerView.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlaceholderBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public final PlaceholderBinding binding;

    public static final int viewType = 0;

    public PlaceholderViewHolder(PlaceholderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
