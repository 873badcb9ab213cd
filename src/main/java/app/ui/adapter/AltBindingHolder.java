/*
 * Wraps a ChatHeaderBinding in a RecyclerView view holder. The binding's root becomes the item
 * view, and the binding stays reachable through the holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ChatHeaderBinding;
public final class AltBindingHolder extends RecyclerView.ViewHolder {
    public final ChatHeaderBinding binding;

    public AltBindingHolder(ChatHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
