/*
 * View holder whose item view must itself be a TextView; it wraps that one view in a
 * SimpleItemBinding, passing it twice along with the value 3.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleItemBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder
{

	public SimpleItemBinding binding;

	public TextViewHolder(View itemView) {
		super(itemView);
		TextView  view = (TextView) itemView;
		this.binding = new SimpleItemBinding( (TextView)view, (TextView) view, 3);
	}
}
