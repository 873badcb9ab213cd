/*
 * Click listener that forwards one product to one of four callbacks held by a ProductViewHolder2,
 * chosen by the kind given at construction. The callback is read from the holder at click time,
 * and a null callback makes the click do nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

public final class ProductClickListener implements View.OnClickListener {
    public final    int kind;
    public final    ProductViewHolder2 holder;
    public final    Product product;

    @Override
    public final void onClick(View view) {
        ProductViewHolder2 viewHolder;
        Product product;
        // kind 0 calls onDetailsClick, 1 calls onItemClick, 2 calls onAddClick, and any other
        // value calls onRemoveClick, so kind 5 acts as a remove.
        switch (this.kind) {
            case 0:
                viewHolder = this.holder;
                product = this.product;
                Function1 onDetailsClick = viewHolder.onDetailsClick;
                if (onDetailsClick != null) {
                    onDetailsClick.invoke(product);
                    return;
                }
                break;
            case 1:
                viewHolder = this.holder;
                product = this.product;
                Function1 onItemClick = viewHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(product);
                    return;
                }
                break;
            case 2:
                viewHolder = this.holder;
                product = this.product;
                Function1 onAddClick = viewHolder.onAddClick;
                if (onAddClick != null) {
                    onAddClick.invoke(product);
                    return;
                }
                break;
            default:
                viewHolder = this.holder;
                product = this.product;
                Function1 onRemoveClick = viewHolder.onRemoveClick;
                if (onRemoveClick != null) {
                    onRemoveClick.invoke(product);
                    return;
                }
        }
    }

    /**
     * The holder and product are fixed for each listener, so a rebound row needs a new listener to
     * report its new product.
     */
    public ProductClickListener(ProductViewHolder2 holder, Product product,int kind) {
        this.kind=kind;
        this.holder = holder;
        this.product = product;
    }
}
