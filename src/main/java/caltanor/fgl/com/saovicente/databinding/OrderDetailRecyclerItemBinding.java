/*
 * Holds typed references to the views of one order_detail_recycler_item row. Rows are created
 * through inflate, usually with the list as parent and attachToParent false, or an existing row is
 * wrapped with bind. bind resolves each child with find and hands them to the constructor in the
 * same order as its parameters. Any absent child causes an exception instead of a null field.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout order_detail_recycler_item. */
public final class OrderDetailRecyclerItemBinding {
    public final ConstraintLayout root;
    public final TextView addedByMarketTextView;
    public final TextView currentAmountTextView;
    public final TextView descriptionTextView;
    /**
     * Bound from the id imageView, the only image in this row.
     */
    public final ImageView imageView;
    public final TextView originalAmountTextView;
    public final TextView outOfStockTextView;
    public final TextView totalPriceTextView;
    public final TextView unitTextView;
    /**
     * A LinearLayout found by id inside the row.
     */
    public final LinearLayout valuesContainer;

    /**
     * Seven of the nine child parameters are TextView, so a reorder here that is not mirrored in
     * bind compiles yet mislabels views.
     */
    public OrderDetailRecyclerItemBinding(ConstraintLayout root,
            TextView addedByMarketTextView,
            TextView currentAmountTextView,
            TextView descriptionTextView,
            ImageView imageView,
            TextView originalAmountTextView,
            TextView outOfStockTextView,
            TextView totalPriceTextView,
            TextView unitTextView,
            LinearLayout valuesContainer) {
        this.root = root;
        this.addedByMarketTextView = addedByMarketTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.originalAmountTextView = originalAmountTextView;
        this.outOfStockTextView = outOfStockTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.unitTextView = unitTextView;
        this.valuesContainer = valuesContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OrderDetailRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the row's layout_ attributes in effect
        // while returning the row itself, not the parent.
        View view = inflater.inflate(R.layout.order_detail_recycler_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a caller that attaches only
            // later passes false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderDetailRecyclerItemBinding bind(View view) {
        // Casts fail with ClassCastException if the root or a child is not of the declared type;
        // lookups run in argument order.
        return new OrderDetailRecyclerItemBinding((ConstraintLayout) view,
                (TextView) find(view, R.id.addedByMarketTextView),
                (TextView) find(view, R.id.currentAmountTextView),
                (TextView) find(view, R.id.descriptionTextView),
                (ImageView) find(view, R.id.imageView),
                (TextView) find(view, R.id.originalAmountTextView),
                (TextView) find(view, R.id.outOfStockTextView),
                (TextView) find(view, R.id.totalPriceTextView),
                (TextView) find(view, R.id.unitTextView),
                (LinearLayout) find(view, R.id.valuesContainer));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the missing resource, not just its numeric id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
