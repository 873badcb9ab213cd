/*
 * Wraps a RecyclerView row around a CommentRecyclerItemBinding, giving its root view to the base
 * holder and keeping the binding.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.CommentRecyclerItemBinding;
public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so the adapter can reach the row's views.
     */
    public final CommentRecyclerItemBinding binding;

    public SimpleViewHolder(final CommentRecyclerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
