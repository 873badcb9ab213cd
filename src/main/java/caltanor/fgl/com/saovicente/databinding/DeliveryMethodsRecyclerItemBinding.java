/*
 * Holds the views of one delivery_methods_recycler_item card: a CardView root with nine TextViews,
 * a button and a LinearLayout container. Both inflate overloads reach bind. bind resolves all
 * eleven children by id and passes them to the constructor in the order of its parameters. A card
 * that lacks any of these ids cannot be bound at all, because find throws before the constructor
 * runs.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout delivery_methods_recycler_item. */
public final class DeliveryMethodsRecyclerItemBinding {
    public final CardView root;
    /**
     * Each field name matches its layout id one for one, and bind depends on that pairing.
     * Renaming an id in the layout means changing the matching R.id reference in bind.
     */
    public final TextView avaiabiltyTextView;
    public final TextView deliveryTaxTextView;
    public final TextView displayNameTextView;
    public final TextView hoursTextView;
    public final TextView limitTextView;
    public final TextView minimumOrderTextView;
    /**
     * This is the card's only Button. The binding sets no listener on it, so any click handling
     * belongs to the code that owns the binding.
     */
    public final Button nextHoursButton;
    public final TextView noteTextView;
    public final TextView preparationTimeTextView;
    public final TextView serviceTaxTextView;
    /**
     * find searches the whole subtree under the card, so each TextView is found whether it sits
     * directly under the root or inside this container.
     */
    public final LinearLayout textContainerLinearLayout;

    public DeliveryMethodsRecyclerItemBinding(CardView root,
            TextView avaiabiltyTextView,
            TextView deliveryTaxTextView,
            TextView displayNameTextView,
            TextView hoursTextView,
            TextView limitTextView,
            TextView minimumOrderTextView,
            Button nextHoursButton,
            TextView noteTextView,
            TextView preparationTimeTextView,
            TextView serviceTaxTextView,
            LinearLayout textContainerLinearLayout) {
        this.root = root;
        this.avaiabiltyTextView = avaiabiltyTextView;
        this.deliveryTaxTextView = deliveryTaxTextView;
        this.displayNameTextView = displayNameTextView;
        this.hoursTextView = hoursTextView;
        this.limitTextView = limitTextView;
        this.minimumOrderTextView = minimumOrderTextView;
        this.nextHoursButton = nextHoursButton;
        this.noteTextView = noteTextView;
        this.preparationTimeTextView = preparationTimeTextView;
        this.serviceTaxTextView = serviceTaxTextView;
        this.textContainerLinearLayout = textContainerLinearLayout;
    }

    public CardView getRoot() {
        return root;
    }

    public static DeliveryMethodsRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeliveryMethodsRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the card the parent's LayoutParams
        // without adding it. The flag then decides whether the card is added, and a true value
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.delivery_methods_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeliveryMethodsRecyclerItemBinding bind(View view) {
        // The eleven lookups run in parameter order, one at a time, and the first missing id ends
        // the call. For example, if noteTextView were missing, the first seven finds would
        // succeed, the eighth would throw, and the constructor would never be reached.
        return new DeliveryMethodsRecyclerItemBinding((CardView) view,
                (TextView) find(view, R.id.avaiabiltyTextView),
                (TextView) find(view, R.id.deliveryTaxTextView),
                (TextView) find(view, R.id.displayNameTextView),
                (TextView) find(view, R.id.hoursTextView),
                (TextView) find(view, R.id.limitTextView),
                (TextView) find(view, R.id.minimumOrderTextView),
                (Button) find(view, R.id.nextHoursButton),
                (TextView) find(view, R.id.noteTextView),
                (TextView) find(view, R.id.preparationTimeTextView),
                (TextView) find(view, R.id.serviceTaxTextView),
                (LinearLayout) find(view, R.id.textContainerLinearLayout));
    }

    /**
     * findViewById walks the root's subtree. Turning null into an exception with the resource name
     * means a missing card child fails here and names itself, instead of failing later at first
     * use.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
