/*
 * Holds the views of one radio-option row for a missing-item choice and the callback that receives
 * the MissingItemOption picked there.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.MissingItemOption;

import caltanor.fgl.com.saovicente.databinding.RadioOptionRecyclerItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MissingItemOptionViewHolder extends RecyclerView.ViewHolder {

    public final RadioOptionRecyclerItemBinding binding;
    public final Function1<MissingItemOption, Unit> onOptionClick;

    public static final int viewType = 0;

    public MissingItemOptionViewHolder(RadioOptionRecyclerItemBinding binding, Function1<? super MissingItemOption, Unit> onOptionClick) {
        super(binding.getRoot());

        this.binding = binding;
        // The cast only narrows the wildcard type, so a listener that accepts a supertype of
        // MissingItemOption can be stored.
        this.onOptionClick = (Function1<MissingItemOption, Unit>) onOptionClick;
    }
}
