/*
 * Acts as one long-click listener for two kinds of row, chosen by which constructor ran. A product
 * row starts a drag that carries the product as JSON. A product-list row passes its list to the
 * holder's list callback. The constructor stores a mode number and two untyped references, and
 * onLongClick casts them back according to that number.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import drag.ProductDragShadowBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongPressListener implements View.OnLongClickListener {
    /**
     * 0 means product drag and 1 means list callback; onLongClick treats any value other than 0 as
     * the list mode.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public LongPressListener(Product product, ProductViewHolder holder) {
        kind = 0;
        target = product;
        payload = holder;
    }

    public LongPressListener(ProductListViewHolder viewHolder, ProductList list) {
        kind = 1;
        target = viewHolder;
        payload = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                Product product = (Product) target;
                ProductViewHolder holder = (ProductViewHolder) payload;
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The drag data is a plain-text clip labelled "product" whose text is
                // product.toJson(), so the product travels as its JSON form.
                ClipData newPlainText = ClipData.newPlainText("product", product.toJson());
                ImageView imageView = holder.viewBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imageView");
                Context context = holder.viewBinding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                final ProductDragShadowBuilder shadowBuilder = new ProductDragShadowBuilder(imageView, context);
                // startDragAndDrop exists from API 24 on; older devices use startDrag with the
                // same clip and shadow. Both paths return true, so the long click counts as
                // handled.
                if (Build.VERSION.SDK_INT >= 24) {
                    holder.viewBinding.imageView.startDragAndDrop(newPlainText, shadowBuilder, null, 0);
                    return true;
                }
                holder.viewBinding.imageView.startDrag(newPlainText, shadowBuilder, null, 0);
                return true;
            }
            default: {
                ProductListViewHolder viewHolder = (ProductListViewHolder) target;
                ProductList list = (ProductList) payload;
                int i = ProductListViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Function1<ProductList, Unit> callback = viewHolder.onListClick;
                // The callback is optional; with none set, the long press is still reported as
                // handled.
                if (callback != null) {
                    callback.invoke(list);
                }
                return true;
            }
        }
    }
}
