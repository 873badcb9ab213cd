/*
 * Gives typed, ready-made references to the named views of the offer_recommended_take_more layout,
 * so callers look each view up once instead of searching the tree repeatedly. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every child through find and
 * passes them to the constructor in a fixed order. bind can also be called alone on a tree that
 * already exists. A single missing child makes the whole bind throw, so a returned binding never
 * holds a null view.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout offer_recommended_take_more. */
public final class OfferRecommendedTakeMoreBinding {
    public final ConstraintLayout root;
    public final Button addToCartButton;
    public final Button closeButton;
    public final TextView descriptionOfferTextView;
    public final LinearLayout linearLayout2;
    /**
     * Not looked up by id: bind passes the bound root view here as well, so this field and root
     * always refer to the same ConstraintLayout object.
     */
    public final ConstraintLayout offerContainer;
    public final TextView priceProductTextView;
    public final ImageView productImageView;
    public final TextView titleOfferTextView;
    public final TextView titleProductTextView;

    /**
     * Arguments are matched by position only, and several share the type TextView or Button;
     * reordering them here without reordering the call in bind still compiles but puts views in
     * the wrong fields.
     */
    public OfferRecommendedTakeMoreBinding(ConstraintLayout root,
            Button addToCartButton,
            Button closeButton,
            TextView descriptionOfferTextView,
            LinearLayout linearLayout2,
            ConstraintLayout offerContainer,
            TextView priceProductTextView,
            ImageView productImageView,
            TextView titleOfferTextView,
            TextView titleProductTextView) {
        this.root = root;
        this.addToCartButton = addToCartButton;
        this.closeButton = closeButton;
        this.descriptionOfferTextView = descriptionOfferTextView;
        this.linearLayout2 = linearLayout2;
        this.offerContainer = offerContainer;
        this.priceProductTextView = priceProductTextView;
        this.productImageView = productImageView;
        this.titleOfferTextView = titleOfferTextView;
        this.titleProductTextView = titleProductTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static OfferRecommendedTakeMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfferRecommendedTakeMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent still supply layout parameters
        // for the root's layout_ attributes, while the returned view stays the layout root instead
        // of the parent.
        View view = inflater.inflate(R.layout.offer_recommended_take_more, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call fails on a null
            // reference.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OfferRecommendedTakeMoreBinding bind(View view) {
        // A cast throws ClassCastException if the view or a child has another type. Children are
        // resolved in argument order, so the first missing id aborts before any binding is built.
        return new OfferRecommendedTakeMoreBinding((ConstraintLayout) view,
                (Button) find(view, R.id.addToCartButton),
                (Button) find(view, R.id.closeButton),
                (TextView) find(view, R.id.descriptionOfferTextView),
                (LinearLayout) find(view, R.id.linearLayout2),
                (ConstraintLayout) view,
                (TextView) find(view, R.id.priceProductTextView),
                (ImageView) find(view, R.id.productImageView),
                (TextView) find(view, R.id.titleOfferTextView),
                (TextView) find(view, R.id.titleProductTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id back into its resource name, so the message says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
