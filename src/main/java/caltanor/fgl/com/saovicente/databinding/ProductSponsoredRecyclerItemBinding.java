/*
 * Binds product_sponsored_recycler_item, a ConstraintLayout holding two parallel sets of views.
 * One set is a grid RecyclerView and the other a list RecyclerView, each paired with an
 * AnyViewIndicator inside its own LinearLayout container. inflate creates the item and bind looks
 * up the six children by id. The binding only holds references, so linking each indicator to its
 * RecyclerView and choosing which container shows are done elsewhere.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout product_sponsored_recycler_item. */
public final class ProductSponsoredRecyclerItemBinding {
    public final ConstraintLayout root;
    public final AnyViewIndicator gridCircleIndicator;
    public final LinearLayout gridCircleIndicatorContainer;
    /**
     * The field is typed RecyclerView, and bind casts R.id.gridViewPager to RecyclerView, so the
     * layout must declare a RecyclerView or a subclass there.
     */
    public final RecyclerView gridViewPager;
    public final AnyViewIndicator listCircleIndicator;
    /**
     * The grid and list views share types pairwise, so only bind's argument order keeps grid
     * fields on grid ids. Swapping two lines in bind still compiles and cross-wires them.
     */
    public final LinearLayout listCircleIndicatorContainer;
    public final RecyclerView listViewPager;

    public ProductSponsoredRecyclerItemBinding(ConstraintLayout root,
            AnyViewIndicator gridCircleIndicator,
            LinearLayout gridCircleIndicatorContainer,
            RecyclerView gridViewPager,
            AnyViewIndicator listCircleIndicator,
            LinearLayout listCircleIndicatorContainer,
            RecyclerView listViewPager) {
        this.root = root;
        this.gridCircleIndicator = gridCircleIndicator;
        this.gridCircleIndicatorContainer = gridCircleIndicatorContainer;
        this.gridViewPager = gridViewPager;
        this.listCircleIndicator = listCircleIndicator;
        this.listCircleIndicatorContainer = listCircleIndicatorContainer;
        this.listViewPager = listViewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProductSponsoredRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductSponsoredRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the caller's flag. With a null parent, the root's
        // layout_ attributes from the XML are dropped.
        View view = inflater.inflate(R.layout.product_sponsored_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductSponsoredRecyclerItemBinding bind(View view) {
        return new ProductSponsoredRecyclerItemBinding((ConstraintLayout) view,
                (AnyViewIndicator) find(view, R.id.gridCircleIndicator),
                (LinearLayout) find(view, R.id.gridCircleIndicatorContainer),
                (RecyclerView) find(view, R.id.gridViewPager),
                (AnyViewIndicator) find(view, R.id.listCircleIndicator),
                (LinearLayout) find(view, R.id.listCircleIndicatorContainer),
                (RecyclerView) find(view, R.id.listViewPager));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
