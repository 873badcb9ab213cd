/*
 * Holds typed references to the eighteen child views of the brand_info_activity layout: text
 * fields, a photo pager with its tabs, a spinner, two lists, three rating bars and two containers.
 * Either inflate overload builds the tree and passes its root to bind, which finds every child by
 * ID once and stores it in a final field. bind can also be used alone on a tree inflated
 * elsewhere; the root must be a LinearLayout and every listed ID must be present. Since all
 * lookups happen up front, one missing ID makes the whole binding fail rather than leaving a field
 * null.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout brand_info_activity. */
public final class BrandInfoActivityBinding {
    /**
     * The root of the tree, returned by getRoot.
     */
    public final LinearLayout root;
    public final TextView titleTextView;
    public final TextView deliveryTypesTextView;
    /**
     * A LinearLayout bound under the ID pager; it is a separate view from photoPager, which has
     * its own ID and type.
     */
    public final LinearLayout pager;
    /**
     * Bound by casting to ViewPager2, so the layout must use that type under photoPager.
     */
    public final ViewPager2 photoPager;
    public final TabLayout tabLayout;
    public final Spinner marketSpinner;
    public final TextView descriptionText;
    public final TextView hoursText;
    public final TextView contactLabel;
    public final TextView phoneText;
    public final TextView secondPhoneText;
    public final TextView emailText;
    public final RecyclerView paymentTypesList;
    public final RatingBar deliveryRating;
    public final RatingBar qualityRating;
    public final RatingBar varietyRating;
    public final LinearLayout reviewsSection;
    public final RecyclerView reviewsList;

    public BrandInfoActivityBinding(LinearLayout root,
            TextView titleTextView,
            TextView deliveryTypesTextView,
            LinearLayout pager,
            ViewPager2 photoPager,
            TabLayout tabLayout,
            Spinner marketSpinner,
            TextView descriptionText,
            TextView hoursText,
            TextView contactLabel,
            TextView phoneText,
            TextView secondPhoneText,
            TextView emailText,
            RecyclerView paymentTypesList,
            RatingBar deliveryRating,
            RatingBar qualityRating,
            RatingBar varietyRating,
            LinearLayout reviewsSection,
            RecyclerView reviewsList) {
        this.root = root;
        this.titleTextView = titleTextView;
        this.deliveryTypesTextView = deliveryTypesTextView;
        this.pager = pager;
        this.photoPager = photoPager;
        this.tabLayout = tabLayout;
        this.marketSpinner = marketSpinner;
        this.descriptionText = descriptionText;
        this.hoursText = hoursText;
        this.contactLabel = contactLabel;
        this.phoneText = phoneText;
        this.secondPhoneText = secondPhoneText;
        this.emailText = emailText;
        this.paymentTypesList = paymentTypesList;
        this.deliveryRating = deliveryRating;
        this.qualityRating = qualityRating;
        this.varietyRating = varietyRating;
        this.reviewsSection = reviewsSection;
        this.reviewsList = reviewsList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    public static BrandInfoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrandInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with parent given it only builds matching layout params,
        // and addView below attaches, which needs a non-null parent.
        View view = inflater.inflate(R.layout.brand_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BrandInfoActivityBinding bind(View view) {
        // The eighteen lookups run in argument order; if reviewsList were missing, the other
        // seventeen would already have been found and then binding would throw, returning no
        // object. A view whose type does not match its cast throws ClassCastException.
        return new BrandInfoActivityBinding((LinearLayout) view,
                (TextView) find(view, R.id.titleTextView),
                (TextView) find(view, R.id.deliveryTypesTextView),
                (LinearLayout) find(view, R.id.pager),
                (ViewPager2) find(view, R.id.photoPager),
                (TabLayout) find(view, R.id.tabLayout),
                (Spinner) find(view, R.id.marketSpinner),
                (TextView) find(view, R.id.descriptionText),
                (TextView) find(view, R.id.hoursText),
                (TextView) find(view, R.id.contactLabel),
                (TextView) find(view, R.id.phoneText),
                (TextView) find(view, R.id.secondPhoneText),
                (TextView) find(view, R.id.emailText),
                (RecyclerView) find(view, R.id.paymentTypesList),
                (RatingBar) find(view, R.id.deliveryRating),
                (RatingBar) find(view, R.id.qualityRating),
                (RatingBar) find(view, R.id.varietyRating),
                (LinearLayout) find(view, R.id.reviewsSection),
                (RecyclerView) find(view, R.id.reviewsList));
    }

    /**
     * Searches root and all descendants; a null result becomes a NullPointerException naming the
     * missing ID's resource instead of leaving a null field.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
