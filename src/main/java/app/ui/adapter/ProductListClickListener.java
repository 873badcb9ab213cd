/*
 * Click listener for a product-list row. It reads the callbacks from the ProductListViewHolder
 * when the click happens and passes them the ProductList captured when the listener was created.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.caltanor.core.model.ProductList;

public final class ProductListClickListener implements View.OnClickListener {

    public final int clickType;
    public final ProductListViewHolder holder;
    public final ProductList list;

    public ProductListClickListener(ProductListViewHolder holder, ProductList list, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ProductListViewHolder holder = this.holder;
        ProductList list = this.list;

        // Type 0 triggers the secondary action, any other type the list click.
        Function1<ProductList, Unit> clickListener = clickType == 0 ? holder.onListSecondaryClick : holder.onListClick;
        // A null callback turns the click into a no-op and does not throw.
        if (clickListener != null) clickListener.invoke(list);
    }
}
