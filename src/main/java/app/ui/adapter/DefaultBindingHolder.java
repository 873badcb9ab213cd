package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleItemBinding;

public final class DefaultBindingHolder extends RecyclerView.ViewHolder
{
	public final SimpleItemBinding binding;

	/**
	 * Wraps the binding, whose root view becomes the holder's itemView.
	 */
	public DefaultBindingHolder(SimpleItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
