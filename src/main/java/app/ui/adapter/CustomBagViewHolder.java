/*
 * Keeps a radio-option row binding and a custom-bag click callback together for one recycler row,
 * using the binding root as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;

import caltanor.fgl.com.saovicente.databinding.RadioOptionRecyclerItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomBagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final RadioOptionRecyclerItemBinding binding;
    public final Function1<CustomBag, Unit> onCustomBagClick;

    public CustomBagViewHolder(RadioOptionRecyclerItemBinding viewBinding, Function1<? super CustomBag, Unit> function1) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        // The callback may accept any supertype of CustomBag; the cast stores it under the
        // narrower CustomBag type so callers can pass broader handlers.
        this.onCustomBagClick = (Function1<CustomBag, Unit>) function1;
    }

}
