/*
 * Provides the views of one order_info_recyclerview_item row, including two ImageButton actions
 * and a CardView, as final fields. inflate creates a row and calls bind; bind looks each child up
 * with find and builds the object positionally. A row missing any of these ids throws from bind,
 * so every field of a returned binding is non-null.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout order_info_recyclerview_item. */
public final class OrderInfoRecyclerviewItemBinding {
    public final ConstraintLayout root;
    public final TextView addressTextView;
    /**
     * A CardView child found by id, separate from the ConstraintLayout root.
     */
    public final CardView cardView;
    /**
     * An ImageButton, not a Button; the cast in bind relies on that type in the layout.
     */
    public final ImageButton chatButton;
    public final TextView deliveryDateTimeTextView;
    public final TextView deliveryMonthTimeTextView;
    public final TextView orderNumberTextView;
    public final ImageButton rateOrderButton;
    public final TextView statusTextView;
    public final TextView totalPriceTextView;

    /**
     * Six of the nine child parameters are TextView and two are ImageButton, so keep the order in
     * step with bind.
     */
    public OrderInfoRecyclerviewItemBinding(ConstraintLayout root,
            TextView addressTextView,
            CardView cardView,
            ImageButton chatButton,
            TextView deliveryDateTimeTextView,
            TextView deliveryMonthTimeTextView,
            TextView orderNumberTextView,
            ImageButton rateOrderButton,
            TextView statusTextView,
            TextView totalPriceTextView) {
        this.root = root;
        this.addressTextView = addressTextView;
        this.cardView = cardView;
        this.chatButton = chatButton;
        this.deliveryDateTimeTextView = deliveryDateTimeTextView;
        this.deliveryMonthTimeTextView = deliveryMonthTimeTextView;
        this.orderNumberTextView = orderNumberTextView;
        this.rateOrderButton = rateOrderButton;
        this.statusTextView = statusTextView;
        this.totalPriceTextView = totalPriceTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OrderInfoRecyclerviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderInfoRecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends its layout parameters without attaching, so list rows keep their
        // declared size.
        View view = inflater.inflate(R.layout.order_info_recyclerview_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here; rows added by a list adapter normally pass false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderInfoRecyclerviewItemBinding bind(View view) {
        // Lookups run in argument order and the first absent id stops the rest.
        return new OrderInfoRecyclerviewItemBinding((ConstraintLayout) view,
                (TextView) find(view, R.id.addressTextView),
                (CardView) find(view, R.id.cardView),
                (ImageButton) find(view, R.id.chatButton),
                (TextView) find(view, R.id.deliveryDateTimeTextView),
                (TextView) find(view, R.id.deliveryMonthTimeTextView),
                (TextView) find(view, R.id.orderNumberTextView),
                (ImageButton) find(view, R.id.rateOrderButton),
                (TextView) find(view, R.id.statusTextView),
                (TextView) find(view, R.id.totalPriceTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The error names the missing id by resource name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
