/*
 * Holds the views of one delivery-method row together with the bottom-sheet fragment the row sits
 * in, the market id, and a two-argument callback. That callback takes a DeliveryMethod and the
 * fragment, so whoever handles a click also gets the sheet that showed it.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.DeliveryMethodsRecyclerItemBinding;
import app.delivery.BottomSheetFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.caltanor.core.model.DeliveryMethod;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {

    public final DeliveryMethodsRecyclerItemBinding binding;
    public final BottomSheetFragment dialog;
    public final Function2<DeliveryMethod, BottomSheetFragment, Unit> onClickListener;
    public final String marketId;

    public DeliveryMethodViewHolder(DeliveryMethodsRecyclerItemBinding acivityBinding, BottomSheetFragment dialog, Function2<? super DeliveryMethod, ? super BottomSheetFragment, Unit> onClickListener, String marketId) {
        super(acivityBinding.getRoot());

        this.binding = acivityBinding;
        this.dialog = dialog;
        // The unchecked cast only narrows the static type of the wildcard callback, so callers may
        // pass a listener that accepts supertypes of DeliveryMethod or of the fragment.
        this.onClickListener = (Function2<DeliveryMethod, BottomSheetFragment, Unit>) onClickListener;
        this.marketId = marketId;
    }
}
