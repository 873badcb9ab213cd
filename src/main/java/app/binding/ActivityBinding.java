/*
 * Holds typed references to the child views of one of four layouts, with an int variant recording
 * which constructor filled the fields. The four layouts put different widget types under the same
 * field names, so most fields are declared as Object and a caller must cast them according to
 * variant. The static inflate method inflates the offer-card layout, looks up each required child
 * by id and calls the variant 2 constructor. It throws NullPointerException when a child is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import views.ViewBindings;

import caltanor.fgl.com.saovicente.R;

public final class ActivityBinding {
  /**
   * Fixed by the constructor that ran: 2 for the offer-card constructor, 0, 1 and 3 for the
   * others. getRoot and any cast of an Object field depend on it.
   */
  public final int variant;
  /**
   * Holds a TextView in variants 1, 2 and 3 but a TabLayout in variant 0, so a cast to TextView
   * fails for variant 0.
   */
  public final Object amountInKiloTextView;
  /**
   * Every constructor takes a Button here, which is why this field has a widget type rather than
   * Object.
   */
  public final Button buyOnlineButton;
  /**
   * In variant 2 this is the same CardView as rootView; the other three variants store a
   * LinearLayout.
   */
  public final Object cardView;
  public final Object discountAmountTextView;
  public final Object discountDescription;
  public final Object offerDescriptionTextView;
  public final Object offerImageView;
  public final Object offerInfoTextView;
  public final Object offerPriceTextView;
  public final Object originalPriceTextView;
  public final Object priceInKiloTextView;
  /**
   * CardView in variant 2, RelativeLayout in variant 0, TextView in variant 1 and RecyclerView in
   * variant 3; getRoot returns it only for variant 2.
   */
  public final Object rootView;

  /**
   * Variant 2 constructor, the one inflate calls; every argument is stored without checks, so null
   * views are kept as given.
   */
  public ActivityBinding(CardView rootView, TextView amountInKiloTextView,
      Button buyOnlineButton, CardView cardView,
      TextView discountAmountTextView, RelativeLayout discountDescription,
      TextView offerDescriptionTextView, ImageView offerImageView,
      TextView offerInfoTextView, TextView offerPriceTextView,
      TextView originalPriceTextView, TextView priceInKiloTextView) {
    this.variant = 2;
    this.rootView = rootView;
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

  /**
   * The root is the first view each constructor takes: rootView in variant 2, discountDescription
   * in variants 0, 1 and 3.
   */
  public View getRoot() {
    switch (variant) {
      case 2:
        return (View) rootView;
      default:
        return (View) discountDescription;
    }
  }

  /**
   * Builds a variant 2 binding for the offer-card layout. When attachToParent is true, parent must
   * not be null, because it receives the new root through addView.
   */
  public static ActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The addView below attaches it on request, so root is the inflated layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_crm_offer_mercafacil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // Each lookup assigns id before calling findChildView, so when a break leaves the block, id
    // still holds the resource id that came back null. For example, if buyOnlineButton is absent,
    // id equals R.id.buyOnlineButton and the later lookups never run.
    missingId: {
      id = R.id.amountInKiloTextView;
      TextView amountInKiloTextView = (TextView) ViewBindings.findChildView(root, id);
      if (amountInKiloTextView == null) {
        break missingId;
      }

      id = R.id.buyOnlineButton;
      Button buyOnlineButton = (Button) ViewBindings.findChildView(root, id);
      if (buyOnlineButton == null) {
        break missingId;
      }

      // The layout root itself serves as cardView, so no lookup is done; a root that is not a
      // CardView ends in ClassCastException here.
      CardView cardView = (CardView) root;

      id = R.id.discountAmountTextView;
      TextView discountAmountTextView = (TextView) ViewBindings.findChildView(root, id);
      if (discountAmountTextView == null) {
        break missingId;
      }

      id = R.id.discountDescription;
      RelativeLayout discountDescription = (RelativeLayout) ViewBindings.findChildView(root, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.offerDescriptionTextView;
      TextView offerDescriptionTextView = (TextView) ViewBindings.findChildView(root, id);
      if (offerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.offerImageView;
      ImageView offerImageView = (ImageView) ViewBindings.findChildView(root, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.offerInfoTextView;
      TextView offerInfoTextView = (TextView) ViewBindings.findChildView(root, id);
      if (offerInfoTextView == null) {
        break missingId;
      }

      id = R.id.offerPriceTextView;
      TextView offerPriceTextView = (TextView) ViewBindings.findChildView(root, id);
      if (offerPriceTextView == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = (TextView) ViewBindings.findChildView(root, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceInKiloTextView;
      TextView priceInKiloTextView = (TextView) ViewBindings.findChildView(root, id);
      if (priceInKiloTextView == null) {
        break missingId;
      }

      // cardView is passed twice, as the root and as the cardView field, so getRoot returns this
      // same view.
      return new ActivityBinding(cardView, amountInKiloTextView, buyOnlineButton,
          cardView, discountAmountTextView, discountDescription, offerDescriptionTextView,
          offerImageView, offerInfoTextView, offerPriceTextView, originalPriceTextView,
          priceInKiloTextView);
    }
    // Reached only after a break; getResourceName turns the missing id into its full resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0: these fields hold widgets such as TabLayout, FrameLayout, ProgressBar, Toolbar and
   * AppBarLayout, and discountDescription is the root that getRoot returns.
   */
  public ActivityBinding(RelativeLayout discountDescription, TabLayout amountInKiloTextView,
      LinearLayout cardView, FrameLayout discountAmountTextView, Button buyOnlineButton,
      EditText offerInfoTextView, Button offerDescriptionTextView, ProgressBar offerPriceTextView,
      ImageView offerImageView, RelativeLayout rootView, Toolbar originalPriceTextView,
      AppBarLayout priceInKiloTextView) {
    this.variant = 0;
    this.discountDescription = discountDescription;
    this.amountInKiloTextView = amountInKiloTextView;
    this.cardView = cardView;
    this.discountAmountTextView = discountAmountTextView;
    this.buyOnlineButton = buyOnlineButton;
    this.offerInfoTextView = offerInfoTextView;
    this.offerDescriptionTextView = offerDescriptionTextView;
    this.offerPriceTextView = offerPriceTextView;
    this.offerImageView = offerImageView;
    this.rootView = rootView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceInKiloTextView = priceInKiloTextView;
  }

  /**
   * Variant 1: discountDescription is a CardView used as root, and most other fields are
   * TextViews, offerImageView included.
   */
  public ActivityBinding(CardView discountDescription, TextView rootView,
      TextView amountInKiloTextView, TextView discountAmountTextView,
      TextView offerDescriptionTextView, TextView offerInfoTextView, TextView offerPriceTextView,
      Button buyOnlineButton, TextView offerImageView, TextView originalPriceTextView,
      TextView priceInKiloTextView, LinearLayout cardView) {
    this.variant = 1;
    this.discountDescription = discountDescription;
    this.rootView = rootView;
    this.amountInKiloTextView = amountInKiloTextView;
    this.discountAmountTextView = discountAmountTextView;
    this.offerDescriptionTextView = offerDescriptionTextView;
    this.offerInfoTextView = offerInfoTextView;
    this.offerPriceTextView = offerPriceTextView;
    this.buyOnlineButton = buyOnlineButton;
    this.offerImageView = offerImageView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceInKiloTextView = priceInKiloTextView;
    this.cardView = cardView;
  }

  /**
   * Variant 3: discountDescription is a ConstraintLayout used as root, rootView holds a
   * RecyclerView and offerDescriptionTextView holds a Button.
   */
  public ActivityBinding(ConstraintLayout discountDescription, Button buyOnlineButton,
      RecyclerView rootView, Button offerDescriptionTextView, LinearLayout cardView,
      TextView amountInKiloTextView, TextView discountAmountTextView, TextView offerPriceTextView,
      TextView offerImageView, EditText offerInfoTextView, Toolbar originalPriceTextView,
      AppBarLayout priceInKiloTextView) {
    this.variant = 3;
    this.discountDescription = discountDescription;
    this.buyOnlineButton = buyOnlineButton;
    this.rootView = rootView;
    this.offerDescriptionTextView = offerDescriptionTextView;
    this.cardView = cardView;
    this.amountInKiloTextView = amountInKiloTextView;
    this.discountAmountTextView = discountAmountTextView;
    this.offerPriceTextView = offerPriceTextView;
    this.offerImageView = offerImageView;
    this.offerInfoTextView = offerInfoTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceInKiloTextView = priceInKiloTextView;
  }
}
