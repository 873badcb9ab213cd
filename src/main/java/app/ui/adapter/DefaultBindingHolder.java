/*
 * Wraps a SectionItemHeaderBinding in a RecyclerView view holder, with the binding's root serving
 * as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.SectionItemHeaderBinding;
public final class DefaultBindingHolder extends RecyclerView.ViewHolder
{
	public final SectionItemHeaderBinding binding;

	public DefaultBindingHolder(SectionItemHeaderBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
