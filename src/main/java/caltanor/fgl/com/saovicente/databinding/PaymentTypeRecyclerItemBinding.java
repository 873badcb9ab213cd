/*
 * Binds one payment_type_recycler_item row: a LinearLayout root with an image and two text views.
 * inflate creates the row and calls bind. bind resolves the children with find and passes them
 * positionally to the constructor, failing if any child is absent.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout payment_type_recycler_item. */
public final class PaymentTypeRecyclerItemBinding {
    public final LinearLayout root;
    /**
     * Not looked up by id: bind passes the root view here as well, so container and root are
     * always the same LinearLayout object.
     */
    public final LinearLayout container;
    public final TextView maxOrderValueTextView;
    public final ImageView paymentTypeImageView;
    public final TextView paymentTypeTextView;

    /**
     * The two TextView parameters are separated by the ImageView, but root and container share a
     * type, so keep the argument order identical to bind.
     */
    public PaymentTypeRecyclerItemBinding(LinearLayout root,
            LinearLayout container,
            TextView maxOrderValueTextView,
            ImageView paymentTypeImageView,
            TextView paymentTypeTextView) {
        this.root = root;
        this.container = container;
        this.maxOrderValueTextView = maxOrderValueTextView;
        this.paymentTypeImageView = paymentTypeImageView;
        this.paymentTypeTextView = paymentTypeTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PaymentTypeRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentTypeRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_type_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentTypeRecyclerItemBinding bind(View view) {
        // The root is passed twice, once for root and once for container; only the three children
        // below go through find.
        return new PaymentTypeRecyclerItemBinding((LinearLayout) view,
                (LinearLayout) view,
                (TextView) find(view, R.id.maxOrderValueTextView),
                (ImageView) find(view, R.id.paymentTypeImageView),
                (TextView) find(view, R.id.paymentTypeTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The error uses the resource name so the missing child can be found in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
