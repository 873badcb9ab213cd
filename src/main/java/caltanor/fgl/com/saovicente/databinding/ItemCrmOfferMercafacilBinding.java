/*
 * Binds item_crm_offer_mercafacil: a CardView root holding prices, discount details, an image and
 * a button for one offer. bind resolves all ten children by id through find and passes them,
 * together with the root, to the twelve-argument constructor in a fixed order. Many parameters
 * share the TextView type, so the compiler cannot catch a reordering in the constructor or in
 * bind. Each position has to match the field it is assigned to.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout item_crm_offer_mercafacil. */
public final class ItemCrmOfferMercafacilBinding {
    public final CardView root;
    public final TextView amountInKiloTextView;
    public final Button buyOnlineButton;
    /**
     * The same object as root, because bind passes the root view for both the first and fourth
     * parameters.
     */
    public final CardView cardView;
    public final TextView discountAmountTextView;
    /**
     * A RelativeLayout container found by id discountDescription, not a TextView. The cast in bind
     * depends on the layout keeping that type.
     */
    public final RelativeLayout discountDescription;
    public final TextView offerDescriptionTextView;
    public final ImageView offerImageView;
    public final TextView offerInfoTextView;
    public final TextView offerPriceTextView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;

    public ItemCrmOfferMercafacilBinding(CardView root,
            TextView amountInKiloTextView,
            Button buyOnlineButton,
            CardView cardView,
            TextView discountAmountTextView,
            RelativeLayout discountDescription,
            TextView offerDescriptionTextView,
            ImageView offerImageView,
            TextView offerInfoTextView,
            TextView offerPriceTextView,
            TextView originalPriceTextView,
            TextView priceInKiloTextView) {
        this.root = root;
        this.amountInKiloTextView = amountInKiloTextView;
        this.buyOnlineButton = buyOnlineButton;
        this.cardView = cardView;
        this.discountAmountTextView = discountAmountTextView;
        this.discountDescription = discountDescription;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerImageView = offerImageView;
        this.offerInfoTextView = offerInfoTextView;
        this.offerPriceTextView = offerPriceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
    }

    public CardView getRoot() {
        return root;
    }

    public static ItemCrmOfferMercafacilBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. With attachToParent true, the view is appended to parent
     * through addView, so parent must be non-null. Without a parent, the root's layout params are
     * not resolved against a container.
     */
    public static ItemCrmOfferMercafacilBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_crm_offer_mercafacil, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCrmOfferMercafacilBinding bind(View view) {
        // The root is cast to CardView twice, once for root and once for cardView. The ten lookups
        // then run left to right: for example, if discountDescription is absent,
        // amountInKiloTextView, buyOnlineButton and discountAmountTextView are found first, and
        // then the NullPointerException names discountDescription.
        return new ItemCrmOfferMercafacilBinding((CardView) view,
                (TextView) find(view, R.id.amountInKiloTextView),
                (Button) find(view, R.id.buyOnlineButton),
                (CardView) view,
                (TextView) find(view, R.id.discountAmountTextView),
                (RelativeLayout) find(view, R.id.discountDescription),
                (TextView) find(view, R.id.offerDescriptionTextView),
                (ImageView) find(view, R.id.offerImageView),
                (TextView) find(view, R.id.offerInfoTextView),
                (TextView) find(view, R.id.offerPriceTextView),
                (TextView) find(view, R.id.originalPriceTextView),
                (TextView) find(view, R.id.priceInKiloTextView));
    }

    /**
     * Searches the root and its descendants. A missing id produces NullPointerException with the
     * id's resource name, which stops bind before any binding object exists.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
