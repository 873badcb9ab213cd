/*
 * Item-click callback for ProductsSearchActivity. Given the clicked Mix and its list position, it
 * starts ProductDetailActivity with the mix, the position, a category and SEARCHING as the item
 * origin.
 */
package app.callbacks2;

import android.content.Intent;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailOpener extends Lambda implements Function2 {
    public final ProductsSearchActivity activity;

    public ProductDetailOpener(ProductsSearchActivity productsSearchActivity) {
        super(2);
        this.activity = productsSearchActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProductsSearchActivity productsSearchActivity = this.activity;
        Mix mix = (Mix) obj;
        // The position arrives boxed as a Number and is unboxed to int, so a null position throws
        // here.
        int intValue = ((Number) obj2).intValue();
        // A null mix throws before any intent is built.
        Intrinsics.checkNotNullParameter(mix, "mix");
        int i5 = ProductsSearchActivity.DEFAULT_INDEX;
        productsSearchActivity.getClass();
        // A search has no category of its own: the detail screen gets the default category, as
        // the result list does.
        Category instance = Category.Companion.createDefaultCategory();
        // The extras keys mix, position, category and origin are the names the detail screen
        // receives. Changing a key here changes what it finds.
        Intent intent = new Intent(productsSearchActivity, ProductDetailActivity.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", intValue);
        intent.putExtra("category", instance);
        intent.putExtra("origin", OrderItemOrigin.SEARCHING);
        productsSearchActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
