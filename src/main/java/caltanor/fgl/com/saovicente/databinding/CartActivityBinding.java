/*
 * Holds typed references to the views of the cart_activity layout: an empty-cart container, a list
 * and two buttons. Either inflate overload builds the tree and hands its root to bind, which finds
 * the four children by ID and keeps them in final fields. The root must be a LinearLayout and
 * every listed ID must be present.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout cart_activity. */
public final class CartActivityBinding {
    public final LinearLayout root;
    public final RelativeLayout emptyCartLayout;
    public final RecyclerView recyclerView;
    public final Button totalButton;
    public final Button saveListButton;

    public CartActivityBinding(LinearLayout root,
            RelativeLayout emptyCartLayout,
            RecyclerView recyclerView,
            Button totalButton,
            Button saveListButton) {
        this.root = root;
        this.emptyCartLayout = emptyCartLayout;
        this.recyclerView = recyclerView;
        this.totalButton = totalButton;
        this.saveListButton = saveListButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CartActivityBinding inflate(LayoutInflater inflater) {
        // With no parent the root is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static CartActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below does the attaching, so a null
        // parent with attachToParent true is not allowed.
        View view = inflater.inflate(R.layout.cart_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CartActivityBinding bind(View view) {
        // Lookups follow argument order and the first missing ID throws.
        return new CartActivityBinding((LinearLayout) view,
                (RelativeLayout) find(view, R.id.emptyCartLayout),
                (RecyclerView) find(view, R.id.recyclerView),
                (Button) find(view, R.id.totalButton),
                (Button) find(view, R.id.saveListButton));
    }

    /**
     * Searches root and its descendants, reporting a miss by ID name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
