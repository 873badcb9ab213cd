/*
 * Collects the nine views of confirmation_activity behind one object: a FrameLayout root, seven
 * texts and a payment-type image. bind is the only place where ids are resolved, and both inflate
 * overloads end there; the public constructor just stores what it is given. A layout root of
 * another type, or a child whose class differs from its field's, fails at the casts in bind with
 * ClassCastException.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout confirmation_activity. */
public final class ConfirmationActivityBinding {
    public final FrameLayout root;
    public final TextView customMessageTextView;
    public final TextView clientNameTextView;
    public final TextView orderNumberTextView;
    public final TextView marketNameTextView;
    public final TextView deliveryTimeTextView;
    public final TextView reminderText;
    public final ImageView paymentTypeImageView;
    public final TextView totalPriceTextView;

    public ConfirmationActivityBinding(FrameLayout root,
            TextView customMessageTextView,
            TextView clientNameTextView,
            TextView orderNumberTextView,
            TextView marketNameTextView,
            TextView deliveryTimeTextView,
            TextView reminderText,
            ImageView paymentTypeImageView,
            TextView totalPriceTextView) {
        this.root = root;
        this.customMessageTextView = customMessageTextView;
        this.clientNameTextView = clientNameTextView;
        this.orderNumberTextView = orderNumberTextView;
        this.marketNameTextView = marketNameTextView;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.reminderText = reminderText;
        this.paymentTypeImageView = paymentTypeImageView;
        this.totalPriceTextView = totalPriceTextView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ConfirmationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // On the default overload, parent is null and attachToParent false, so the root comes back
        // detached and without parent-supplied LayoutParams. With a parent, the view is added only
        // after inflation, and only when the flag is true.
        View view = inflater.inflate(R.layout.confirmation_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConfirmationActivityBinding bind(View view) {
        // All eight lookups run before the constructor is called, so any missing id throws and no
        // binding is created. The find calls follow the parameter order, with the ImageView in the
        // seventh slot.
        return new ConfirmationActivityBinding((FrameLayout) view,
                (TextView) find(view, R.id.customMessageTextView),
                (TextView) find(view, R.id.clientNameTextView),
                (TextView) find(view, R.id.orderNumberTextView),
                (TextView) find(view, R.id.marketNameTextView),
                (TextView) find(view, R.id.deliveryTimeTextView),
                (TextView) find(view, R.id.reminderText),
                (ImageView) find(view, R.id.paymentTypeImageView),
                (TextView) find(view, R.id.totalPriceTextView));
    }

    /**
     * Searches the whole subtree under root. If nothing is found, it throws with the id's resource
     * name, so the missing view in the layout is named directly.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
