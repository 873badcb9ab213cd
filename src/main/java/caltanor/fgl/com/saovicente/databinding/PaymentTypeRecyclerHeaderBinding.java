/*
 * Binds payment_type_recycler_header, a CardView holding one TextView. inflate creates the tree
 * and calls bind, which finds the text view by id or throws.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout payment_type_recycler_header. */
public final class PaymentTypeRecyclerHeaderBinding {
    /**
     * The card itself is the layout root; bind casts the view passed in.
     */
    public final CardView root;
    public final TextView headerTextView;

    public PaymentTypeRecyclerHeaderBinding(CardView root, TextView headerTextView) {
        this.root = root;
        this.headerTextView = headerTextView;
    }

    public CardView getRoot() {
        return root;
    }

    public static PaymentTypeRecyclerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added with an
     * explicit addView call.
     */
    public static PaymentTypeRecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_type_recycler_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentTypeRecyclerHeaderBinding bind(View view) {
        // Throws ClassCastException if the root is not a CardView, and a NullPointerException from
        // find if headerTextView is missing.
        return new PaymentTypeRecyclerHeaderBinding((CardView) view,
                (TextView) find(view, R.id.headerTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
