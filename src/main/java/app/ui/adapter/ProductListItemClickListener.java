/*
 * Click listener for a product-list-item row. It reads the callbacks from the
 * ProductListItemViewHolder when the click happens and passes them the ProductListItem fixed when
 * the listener was created.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.caltanor.core.model.ProductListItem;

public final class ProductListItemClickListener implements View.OnClickListener {

    public final int clickType;
    public final ProductListItemViewHolder holder;
    public final ProductListItem item;

    public ProductListItemClickListener(ProductListItemViewHolder holder, ProductListItem item, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProductListItemViewHolder holder = this.holder;
        ProductListItem item = this.item;

        // Type 0 triggers the primary action, any other type the secondary one.
        Function1<ProductListItem, Unit> clickListener = clickType == 0 ? holder.onPrimaryClick : holder.onSecondaryClick;
        // A callback left null makes the click do nothing.
        if (clickListener != null) clickListener.invoke(item);
    }
}
