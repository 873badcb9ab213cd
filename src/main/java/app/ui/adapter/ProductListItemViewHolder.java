/*
 * Holds the views of one product-list-item row and its primary and secondary callbacks.
 * ProductListItemClickListener picks between these two callbacks by its clickType when a click
 * happens.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductListItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.ProductListItemRecyclerItemBinding;
public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {

    public final ProductListItemRecyclerItemBinding binding;
    public final Function1<ProductListItem, Unit> onPrimaryClick;
    public final Function1<ProductListItem, Unit> onSecondaryClick;

    public ProductListItemViewHolder(ProductListItemRecyclerItemBinding binding, Function1<? super ProductListItem, Unit> onPrimaryClick, Function1<? super ProductListItem, Unit> onSecondaryClick) {
        // The binding's root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) binding.root);

        this.binding = binding;
        this.onPrimaryClick = (Function1<ProductListItem, Unit>) onPrimaryClick;
        // Both callbacks may be null; ProductListItemClickListener checks for null before invoking
        // them.
        this.onSecondaryClick = (Function1<ProductListItem, Unit>) onSecondaryClick;
    }
}
