/*
 * Post-processes a message string for the cart screen. When enabled, it finds each product in the
 * shared Cart whose category id matches an adult-restricted subcategory in
 * ProfileDialogFragment.categories. It removes those products from mixes and from the cart, then
 * builds a comma-joined message from warning text for the removed products and the incoming
 * string. When disabled, the incoming string passes through unchanged.
 */
package app.callbacks;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.cart.Cart;
import kotlin.jvm.internal.Intrinsics;
import collections.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lists.CollectionsKt;
import app.core.ProfileDialogFragment;

public final class RestrictedCartItemsRemover extends Lambda implements Function1 {
    public final boolean enabled;
    public final Function1<String, Unit> callback;
    public final CartActivity activity;

    public RestrictedCartItemsRemover(boolean enabled, Function1<? super String, Unit> function1, CartActivity cartActivity) {
        super(1);
        this.enabled = enabled;
        this.callback = (Function1<String, Unit>) function1;
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (this.enabled) {
            // The list returned by getProducts is cast to ArrayList below, so it must be one.
            List<Product> products = Cart.Companion.getInstance().getProducts();
            ArrayList arrayList = new ArrayList();
            Iterator it = ((ArrayList) products).iterator();
            // collect the cart products that belong to an adult-restricted subcategory
            while (it.hasNext()) {
                Object next = it.next();
                Product product = (Product) next;
                ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
                // Scans every top-level category. A product counts as restricted if any
                // subcategory has its category id and a getAdultRestricted value equal to TRUE. A
                // null flag counts as not restricted, and a category with null subcategories is
                // skipped.
                Iterator<Category> it2 = ProfileDialogFragment.categories.iterator();
                Object parentCategory = null;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Iterable<Category> subcategories = ((Category) next2).getSubcategories();
                    Category restrictedCategory = null;
                    if (subcategories != null) {
                        Iterator<Category> it3 = subcategories.iterator();
                        while (it3.hasNext()) {
                            Category category = it3.next();
                            if (category.getId() == product.getCategoryId() && Intrinsics.areEqual(category.getAdultRestricted(), Boolean.TRUE)) {
                                restrictedCategory = category;
                                break;
                            }
                        }
                    }
                    if (restrictedCategory != null) {
                        parentCategory = next2;
                        break;
                    }
                }
                // parentCategory only marks that a match was found; the product itself is what
                // gets collected.
                if (parentCategory != null) {
                    arrayList.add(next);
                }
            }
            // Products are removed only after the scan, so the cart list is not changed while it
            // is being iterated. Each one is taken out of mixes first, then out of the cart.
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                Product product2 = (Product) it4.next();
                ProfileDialogFragment.INSTANCE.removeProductFromMixes(product2);
                Cart.Companion.getInstance().removeFromCart(product2);
            }
            // Builds two parts: the removed products joined by ",", with each one turned into text
            // by AgeRestrictionWarningText, and the incoming message. With nothing removed and a
            // null message, both parts are empty.
            Iterable listOf = CollectionsKt.listOf(new String[]{StringUtils.join(arrayList, ",", null, null, 0, null, new AgeRestrictionWarningText(this.activity), 30), str});
            ArrayList arrayList2 = new ArrayList();
            for (Object element : listOf) {
                String str2 = (String) element;
                // A null part is treated as empty and dropped, as is an empty one, so the join
                // below never starts, ends or doubles up with a stray comma.
                if (str2 == null) {
                    str2 = "";
                }
                if (str2.length() > 0) {
                    arrayList2.add(element);
                }
            }
            String join = StringUtils.join(arrayList2, ",", null, null, 0, null, null, 62);
            // An empty result is reported as null; for example, nothing removed and no incoming
            // message gives null.
            if (join.length() == 0) {
                this.callback.invoke(null);
            } else {
                this.callback.invoke(join);
            }
        } else {
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
