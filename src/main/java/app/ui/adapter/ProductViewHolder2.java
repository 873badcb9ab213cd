/*
 * Cart product view holder that keeps its binding and four product callbacks, for item, add,
 * remove and details clicks. ProductClickListener reads these fields when a click arrives and
 * skips any that are null.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.CartProductRecyclerItemBinding;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final CartProductRecyclerItemBinding binding;
    public final Function1<Product,Unit> onItemClick;
    public final Function1<Product,Unit> onAddClick;
    public final Function1<Product,Unit> onRemoveClick;
    public final Function1<Product,Unit> onDetailsClick;

    /**
     * The wildcard callback types are cast unchecked to Function1 of exactly Product, so every
     * stored field has one concrete type; the casts change nothing at runtime.
     */
    public ProductViewHolder2(CartProductRecyclerItemBinding binding,Function1<? super Product,Unit> onItemClick,Function1<? super Product,Unit> onAddClick,Function1<? super Product,Unit> onRemoveClick,Function1<? super Product,Unit> onDetailsClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = (Function1<Product,Unit>) onItemClick;
        this.onAddClick = (Function1<Product,Unit>) onAddClick;
        this.onRemoveClick = (Function1<Product,Unit>) onRemoveClick;
        this.onDetailsClick = (Function1<Product,Unit>) onDetailsClick;
    }
}
