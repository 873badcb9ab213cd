/*
 * Binds the orders_activity layout: a LinearLayout root and one RecyclerView found by id. inflate
 * creates the tree and calls bind; bind fails with an exception if the list is absent.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout orders_activity. */
public final class OrdersActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    /**
     * Stores the references as given; no lookup or check happens here.
     */
    public OrdersActivityBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OrdersActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrdersActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout parameters only; attaching happens below and needs
        // parent non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.orders_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrdersActivityBinding bind(View view) {
        // Throws ClassCastException if the view is not a LinearLayout or the child is not a
        // RecyclerView.
        return new OrdersActivityBinding((LinearLayout) view,
                (RecyclerView) find(view, R.id.recyclerView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
