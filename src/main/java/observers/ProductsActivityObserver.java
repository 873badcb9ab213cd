/*
 * One LiveData observer class serves ProductsActivity for two streams. The kind picks which screen
 * update a change drives, and any kind other than 0 rebuilds the side menu, ignoring the value.
 */
package observers;

import androidx.lifecycle.Observer;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.activities.ProductsActivity;

/**
 * Observer of the catalog for the products screen. Kind 0 watches the top category and shows its
 * title and fragment; kind 1 watches the category list and rebuilds the side menu from it.
 */
public final class ProductsActivityObserver implements Observer<Object> {
    public final ProductsActivity activity;
    public final int kind;

    public ProductsActivityObserver(ProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            // The title follows the category, as it is first set when the screen opens.
            if (activity.getSupportActionBar() != null && value != null) {
                activity.getSupportActionBar().setTitle(((Category) value).getDisplayName());
            }
            // The fragment is shown even for a null value; only the title is skipped. A non-null
            // value that isn't a Category throws on the cast.
            activity.showCategoryFragment((Category) value);
        } else {
            activity.buildSideMenu();
        }
    }
}
