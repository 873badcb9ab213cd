/*
 * Binds a products screen under a ConstraintLayout root: a loading spinner, two TabLayouts for
 * categories and filters, an empty-state text, a product list and a top container. inflate builds
 * the tree, and bind resolves the six children by id. bind throws NullPointerException on the
 * first child that is absent, so a binding returned by bind or inflate carries all six.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout unsectioned_products_fragment. */
public final class UnsectionedProductsFragmentBinding {
    public final ConstraintLayout root;
    public final SpinnerView activityIndicator;
    /**
     * categoriesTabLayout and filtersTabLayout share a type, and bind passes them in field order.
     * Swapping their ids or arguments would still compile, yet tie each field to the wrong tabs.
     */
    public final TabLayout categoriesTabLayout;
    /**
     * Resolved like every other child, so the layout must contain emptyTextView even when it is
     * hidden, or bind throws.
     */
    public final TextView emptyTextView;
    public final TabLayout filtersTabLayout;
    public final RecyclerView productsRecyclerView;
    public final ConstraintLayout topContainer;

    public UnsectionedProductsFragmentBinding(ConstraintLayout root,
            SpinnerView activityIndicator,
            TabLayout categoriesTabLayout,
            TextView emptyTextView,
            TabLayout filtersTabLayout,
            RecyclerView productsRecyclerView,
            ConstraintLayout topContainer) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.categoriesTabLayout = categoriesTabLayout;
        this.emptyTextView = emptyTextView;
        this.filtersTabLayout = filtersTabLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.topContainer = topContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and false, so the returned root is detached; adding it to a
     * container later is the caller's step.
     */
    public static UnsectionedProductsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnsectionedProductsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.unsectioned_products_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnsectionedProductsFragmentBinding bind(View view) {
        return new UnsectionedProductsFragmentBinding((ConstraintLayout) view,
                (SpinnerView) find(view, R.id.activityIndicator),
                (TabLayout) find(view, R.id.categoriesTabLayout),
                (TextView) find(view, R.id.emptyTextView),
                (TabLayout) find(view, R.id.filtersTabLayout),
                (RecyclerView) find(view, R.id.productsRecyclerView),
                (ConstraintLayout) find(view, R.id.topContainer));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
