/*
 * Binds one product_list_item_recycler_item row: an image, description, author and amount texts,
 * and add and remove ImageButtons. inflate creates the LinearLayout row and can attach it. bind
 * resolves all seven children by id, so a caller holding an existing row view can call bind
 * directly without inflating again.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout product_list_item_recycler_item. */
public final class ProductListItemRecyclerItemBinding {
    public final LinearLayout root;
    public final ImageButton addButton;
    /**
     * amountInKiloTextView and currentAmountTextView are both plain TextViews that bind tells
     * apart only by id. The order of arguments in bind must therefore match this constructor's
     * parameter order.
     */
    public final TextView amountInKiloTextView;
    public final TextView authorTextView;
    public final TextView currentAmountTextView;
    public final TextView descriptionTextView;
    public final ImageView itemImageView;
    public final ImageButton removeButton;

    public ProductListItemRecyclerItemBinding(LinearLayout root,
            ImageButton addButton,
            TextView amountInKiloTextView,
            TextView authorTextView,
            TextView currentAmountTextView,
            TextView descriptionTextView,
            ImageView itemImageView,
            ImageButton removeButton) {
        this.root = root;
        this.addButton = addButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.authorTextView = authorTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.itemImageView = itemImageView;
        this.removeButton = removeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProductListItemRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductListItemRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params. Attaching happens below
        // only when the caller asks, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.product_list_item_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductListItemRecyclerItemBinding bind(View view) {
        return new ProductListItemRecyclerItemBinding((LinearLayout) view,
                (ImageButton) find(view, R.id.addButton),
                (TextView) find(view, R.id.amountInKiloTextView),
                (TextView) find(view, R.id.authorTextView),
                (TextView) find(view, R.id.currentAmountTextView),
                (TextView) find(view, R.id.descriptionTextView),
                (ImageView) find(view, R.id.itemImageView),
                (ImageButton) find(view, R.id.removeButton));
    }

    private static View find(View root, int id) {
        // findViewById searches the root and all its descendants and returns the first match, so
        // duplicate ids in the row would bind whichever is found first.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
