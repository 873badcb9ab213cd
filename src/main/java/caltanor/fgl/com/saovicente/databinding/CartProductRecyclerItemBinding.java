/*
 * Holds typed references to the twenty-one child views of the cart_product_recycler_item layout:
 * add and remove buttons, a preferences button, amount and price texts, images, and the containers
 * that group them. Either inflate overload builds the tree from the layout and hands its root to
 * bind, which finds each child by ID once and keeps it in a final field. bind can also run alone
 * on a tree inflated elsewhere; the root must be a ConstraintLayout and every listed ID must be
 * present under it. Because fields are final and set only here, reusing the same view tree means
 * reusing the same binding object rather than binding again.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout cart_product_recycler_item. */
public final class CartProductRecyclerItemBinding {
    /**
     * The root view, also returned by getRoot.
     */
    public final ConstraintLayout root;
    /**
     * Bound by casting to ImageButton; removeButton uses the same type, while addPreferencesButton
     * is a plain Button.
     */
    public final ImageButton addButton;
    public final Button addPreferencesButton;
    public final TextView amountInKiloTextView;
    public final TextView amountTextView;
    public final ImageView crmBadgeImageView;
    public final TextView descriptionTextView;
    public final ImageView ellipsisImageView;
    public final TextView firstTextView;
    public final TextView fourthTextView;
    /**
     * Containers such as this one, infoLinearLayout, promotionContainer and titleLinearLayout are
     * bound as layouts, so the layout must use these types under these IDs.
     */
    public final FrameLayout imageFrameLayout;
    public final LinearLayout infoLinearLayout;
    public final TextView priceTextView;
    public final ImageView productImageView;
    public final LinearLayout promotionContainer;
    public final ImageButton removeButton;
    public final TextView requiredPreferencesTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final LinearLayout titleLinearLayout;
    public final TextView totalPriceTextView;
    public final TextView wholesaleAmountTextView;

    public CartProductRecyclerItemBinding(ConstraintLayout root,
            ImageButton addButton,
            Button addPreferencesButton,
            TextView amountInKiloTextView,
            TextView amountTextView,
            ImageView crmBadgeImageView,
            TextView descriptionTextView,
            ImageView ellipsisImageView,
            TextView firstTextView,
            TextView fourthTextView,
            FrameLayout imageFrameLayout,
            LinearLayout infoLinearLayout,
            TextView priceTextView,
            ImageView productImageView,
            LinearLayout promotionContainer,
            ImageButton removeButton,
            TextView requiredPreferencesTextView,
            TextView secondTextView,
            TextView thirdTextView,
            LinearLayout titleLinearLayout,
            TextView totalPriceTextView,
            TextView wholesaleAmountTextView) {
        this.root = root;
        this.addButton = addButton;
        this.addPreferencesButton = addPreferencesButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.amountTextView = amountTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.descriptionTextView = descriptionTextView;
        this.ellipsisImageView = ellipsisImageView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.imageFrameLayout = imageFrameLayout;
        this.infoLinearLayout = infoLinearLayout;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.promotionContainer = promotionContainer;
        this.removeButton = removeButton;
        this.requiredPreferencesTextView = requiredPreferencesTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.titleLinearLayout = titleLinearLayout;
        this.totalPriceTextView = totalPriceTextView;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    public static CartProductRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use the three-argument form with a parent to get layout params that fit it; passing false
     * leaves the view detached so a container that adds its own children can do so.
     */
    public static CartProductRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the view is added only by the explicit
        // addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.cart_product_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CartProductRecyclerItemBinding bind(View view) {
        // The twenty-one lookups run in argument order; if wholesaleAmountTextView were absent,
        // every earlier child would already have been found and binding would then throw without
        // returning an object. A view whose type does not match its cast throws
        // ClassCastException.
        return new CartProductRecyclerItemBinding((ConstraintLayout) view,
                (ImageButton) find(view, R.id.addButton),
                (Button) find(view, R.id.addPreferencesButton),
                (TextView) find(view, R.id.amountInKiloTextView),
                (TextView) find(view, R.id.amountTextView),
                (ImageView) find(view, R.id.crmBadgeImageView),
                (TextView) find(view, R.id.descriptionTextView),
                (ImageView) find(view, R.id.ellipsisImageView),
                (TextView) find(view, R.id.firstTextView),
                (TextView) find(view, R.id.fourthTextView),
                (FrameLayout) find(view, R.id.imageFrameLayout),
                (LinearLayout) find(view, R.id.infoLinearLayout),
                (TextView) find(view, R.id.priceTextView),
                (ImageView) find(view, R.id.productImageView),
                (LinearLayout) find(view, R.id.promotionContainer),
                (ImageButton) find(view, R.id.removeButton),
                (TextView) find(view, R.id.requiredPreferencesTextView),
                (TextView) find(view, R.id.secondTextView),
                (TextView) find(view, R.id.thirdTextView),
                (LinearLayout) find(view, R.id.titleLinearLayout),
                (TextView) find(view, R.id.totalPriceTextView),
                (TextView) find(view, R.id.wholesaleAmountTextView));
    }

    /**
     * Searches root and all its descendants; a null result becomes a NullPointerException naming
     * the missing ID's resource, so no field is ever left null.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
