/*
 * Holds typed references to the views of the banners_bottom_sheet_dialog layout, among them a
 * SpinnerView and a RecyclerView. Either inflate overload builds the tree from the layout and
 * passes its root to bind, which finds six children by ID and keeps each in a final field. bind
 * can also run alone on an inflated tree whose root is a ConstraintLayout and which contains every
 * listed ID.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout banners_bottom_sheet_dialog. */
public final class BannersBottomSheetDialogBinding {
    public final ConstraintLayout root;
    /**
     * Bound by casting the found view to SpinnerView, so the layout must put that type under this
     * ID.
     */
    public final SpinnerView activityIndicator;
    public final ImageView bannerImageView;
    public final Button cartButton;
    public final ImageButton closeButton;
    public final RecyclerView productsRecyclerView;
    public final TextView titleTextView;

    public BannersBottomSheetDialogBinding(ConstraintLayout root,
            SpinnerView activityIndicator,
            ImageView bannerImageView,
            Button cartButton,
            ImageButton closeButton,
            RecyclerView productsRecyclerView,
            TextView titleTextView) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.bannerImageView = bannerImageView;
        this.cartButton = cartButton;
        this.closeButton = closeButton;
        this.productsRecyclerView = productsRecyclerView;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static BannersBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannersBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes layout params; attachment always happens through addView
        // below, which requires parent when attachToParent is true.
        View view = inflater.inflate(R.layout.banners_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BannersBottomSheetDialogBinding bind(View view) {
        // IDs are looked up in argument order; the first missing one throws and a mismatched type
        // fails its cast.
        return new BannersBottomSheetDialogBinding((ConstraintLayout) view,
                (SpinnerView) find(view, R.id.activityIndicator),
                (ImageView) find(view, R.id.bannerImageView),
                (Button) find(view, R.id.cartButton),
                (ImageButton) find(view, R.id.closeButton),
                (RecyclerView) find(view, R.id.productsRecyclerView),
                (TextView) find(view, R.id.titleTextView));
    }

    /**
     * Searches root and its descendants, throwing a NullPointerException with the ID's resource
     * name on a miss.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
