/*
 * Binds a products screen holding a loading spinner, a banner pager, tabs, a product list and a
 * ConstraintLayout topContainer. Inflation and lookup follow one path, from inflate to bind to
 * find. bind needs all five ids to be present, and any missing id stops construction with an
 * exception, so callers never receive a partly filled binding.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout sectioned_products_fragment. */
public final class SectionedProductsFragmentBinding {
    public final ConstraintLayout root;
    /**
     * Cast to SpinnerView in bind, so the view under activityIndicator must be that class or a
     * subclass.
     */
    public final SpinnerView activityIndicator;
    public final ViewPager2 bannersViewPager;
    public final RecyclerView productsRecyclerView;
    public final TabLayout tabLayout;
    /**
     * A second ConstraintLayout besides root. Because find also matches the root's own id, the two
     * fields are distinct only when the layout gives topContainer to a child.
     */
    public final ConstraintLayout topContainer;

    public SectionedProductsFragmentBinding(ConstraintLayout root,
            SpinnerView activityIndicator,
            ViewPager2 bannersViewPager,
            RecyclerView productsRecyclerView,
            TabLayout tabLayout,
            ConstraintLayout topContainer) {
        this.root = root;
        this.activityIndicator = activityIndicator;
        this.bannersViewPager = bannersViewPager;
        this.productsRecyclerView = productsRecyclerView;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SectionedProductsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionedProductsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sectioned_products_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SectionedProductsFragmentBinding bind(View view) {
        // Each call to bind makes a new binding object over the same views; nothing is
        // re-inflated.
        return new SectionedProductsFragmentBinding((ConstraintLayout) view,
                (SpinnerView) find(view, R.id.activityIndicator),
                (ViewPager2) find(view, R.id.bannersViewPager),
                (RecyclerView) find(view, R.id.productsRecyclerView),
                (TabLayout) find(view, R.id.tabLayout),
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
