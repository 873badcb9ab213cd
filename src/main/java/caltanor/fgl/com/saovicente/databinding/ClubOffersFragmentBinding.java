/*
 * Binds club_offers_fragment: a ConstraintLayout root holding two SpinnerView indicators, an
 * empty-state text and the offers list. inflate turns the layout into a view and passes it to
 * bind. bind finds the four children in constructor order and stops at the first id that is
 * missing, so no binding is returned with only some fields filled.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout club_offers_fragment. */
public final class ClubOffersFragmentBinding {
    public final ConstraintLayout root;
    /**
     * activityIndicator and loadingOffersIndicator share the SpinnerView type, so only their ids
     * tell them apart.
     */
    public final SpinnerView activityIndicator;
    public final TextView emptyTextView;
    public final SpinnerView loadingOffersIndicator;
    public final RecyclerView offersRecyclerView;

    public ClubOffersFragmentBinding(ConstraintLayout root,
            SpinnerView activityIndicator,
            TextView emptyTextView,
            SpinnerView loadingOffersIndicator,
            RecyclerView offersRecyclerView) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.emptyTextView = emptyTextView;
        this.loadingOffersIndicator = loadingOffersIndicator;
        this.offersRecyclerView = offersRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ClubOffersFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubOffersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root that parent's LayoutParams without
        // adding it. The flag below does the adding and then needs a non-null parent.
        View view = inflater.inflate(R.layout.club_offers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ClubOffersFragmentBinding bind(View view) {
        // The argument order matches the constructor's parameters. The two SpinnerView arguments
        // have the same type, so swapping them would still compile but bind each field to the
        // other indicator.
        return new ClubOffersFragmentBinding((ConstraintLayout) view,
                (SpinnerView) find(view, R.id.activityIndicator),
                (TextView) find(view, R.id.emptyTextView),
                (SpinnerView) find(view, R.id.loadingOffersIndicator),
                (RecyclerView) find(view, R.id.offersRecyclerView));
    }

    /**
     * Throws on the first id not found under root, with its resource name in the message.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
