/*
 * Holds the views of one flipbook item and the callback that receives the Flipbook tied to that
 * row.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;

import caltanor.fgl.com.saovicente.databinding.FlipbookItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlipbookViewHolder extends RecyclerView.ViewHolder {

    public final FlipbookItemBinding binding;
    public final Function1<Flipbook, Unit> onFlipbookClick;

    public static final int viewType = 0;

    public FlipbookViewHolder(FlipbookItemBinding binding, Function1<? super Flipbook, Unit> onFlipbookClick) {
        super(binding.getRoot());

        this.binding = binding;
        // The cast only changes the static type, so a listener that accepts any supertype of
        // Flipbook can be stored.
        this.onFlipbookClick = (Function1<Flipbook, Unit>) onFlipbookClick;
    }
}
