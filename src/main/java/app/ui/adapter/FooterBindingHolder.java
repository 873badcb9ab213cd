/*
 * Wraps a ChatMarketRecyclerviewItemBinding in a RecyclerView view holder. It takes the binding's
 * root as the item view and keeps the binding for filling in row data.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ChatMarketRecyclerviewItemBinding;
public final class FooterBindingHolder extends RecyclerView.ViewHolder {
    public final ChatMarketRecyclerviewItemBinding binding;

    public FooterBindingHolder(ChatMarketRecyclerviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
