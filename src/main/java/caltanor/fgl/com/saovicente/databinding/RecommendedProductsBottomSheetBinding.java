/*
 * Exposes the views of a layout holding a product RecyclerView, a cart Button and a close
 * ImageButton under a ConstraintLayout root. A caller inflates it or binds an existing view, then
 * reads the public final fields, which the constructor sets once and nothing reassigns.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout recommended_products_bottom_sheet. */
public final class RecommendedProductsBottomSheetBinding {
    public final ConstraintLayout root;
    public final Button cartButton;
    public final ImageButton closeButton;
    public final RecyclerView productsRecyclerView;

    public RecommendedProductsBottomSheetBinding(ConstraintLayout root,
            Button cartButton,
            ImageButton closeButton,
            RecyclerView productsRecyclerView) {
        this.root = root;
        this.cartButton = cartButton;
        this.closeButton = closeButton;
        this.productsRecyclerView = productsRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecommendedProductsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendedProductsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recommended_products_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecommendedProductsBottomSheetBinding bind(View view) {
        // Arguments are evaluated left to right, so when several ids are missing the exception
        // names the first one in this order: cartButton, then closeButton, then
        // productsRecyclerView.
        return new RecommendedProductsBottomSheetBinding((ConstraintLayout) view,
                (Button) find(view, R.id.cartButton),
                (ImageButton) find(view, R.id.closeButton),
                (RecyclerView) find(view, R.id.productsRecyclerView));
    }

    /**
     * findViewById searches the whole subtree under root, not just direct children, so these views
     * may sit at any depth in the layout.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
