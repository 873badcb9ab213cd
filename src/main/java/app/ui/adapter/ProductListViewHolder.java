/*
 * Holds the views of one product-list row and its main and secondary callbacks.
 * ProductListClickListener reads one of these two callbacks, chosen by its clickType, each time
 * the row is clicked.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.ItemListListaKeysBinding;
public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public final ItemListListaKeysBinding binding;
    public final Function1<ProductList, Unit> onListClick;
    public final Function1<ProductList, Unit> onListSecondaryClick;

    public static final int viewType = 0;

    public ProductListViewHolder(ItemListListaKeysBinding binding, Function1<? super ProductList, Unit> onListClick, Function1<? super ProductList, Unit> onListSecondaryClick) {
        // The binding's root has to be a LinearLayout for this cast to succeed.
        super((LinearLayout) binding.root);

        this.binding = binding;
        this.onListClick = (Function1<ProductList, Unit>) onListClick;
        // Either callback may be null; ProductListClickListener skips a null one and does nothing.
        this.onListSecondaryClick = (Function1<ProductList, Unit>) onListSecondaryClick;
    }
}
