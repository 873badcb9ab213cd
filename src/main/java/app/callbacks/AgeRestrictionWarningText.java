/*
 * Builds the age-restriction warning for one product by formatting the activity's
 * age_18_restricted_product_warning string resource with the product's description as its only
 * argument, and returns the resulting string.
 */
package app.callbacks;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgeRestrictionWarningText extends Lambda implements Function1 {
    public final CartActivity activity;

    public AgeRestrictionWarningText(CartActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Product argument fails this cast with ClassCastException before the null check is
        // reached.
        Product product = (Product)p0;
        Intrinsics.checkNotNullParameter(product, "product");
        String s = this.activity.getString(caltanor.fgl.com.saovicente.R.string.age_18_restricted_product_warning, new Object[]{product.getDescription()});
        Intrinsics.checkNotNullExpressionValue(s, "activity.getString(R.string.age_18_restricted_product_warning, product.description)");
        return s;
    }
}
