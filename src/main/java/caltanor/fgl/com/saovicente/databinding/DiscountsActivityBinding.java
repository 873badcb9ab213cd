/*
 * Binds discounts_activity, a LinearLayout screen holding one RecyclerView for promotions. inflate
 * builds the view and bind finds the list for the constructor. The binding gives the list no
 * adapter or layout manager; code holding the binding must set both before any rows appear.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout discounts_activity. */
public final class DiscountsActivityBinding {
    public final LinearLayout root;
    public final RecyclerView promotionRecyclerView;

    public DiscountsActivityBinding(LinearLayout root, RecyclerView promotionRecyclerView) {
        this.root = root;
        this.promotionRecyclerView = promotionRecyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DiscountsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiscountsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The short overload passes a null parent and false, so the root comes back detached and
        // without parent LayoutParams.
        View view = inflater.inflate(R.layout.discounts_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DiscountsActivityBinding bind(View view) {
        // The root must be a LinearLayout and promotionRecyclerView a RecyclerView, or the casts
        // throw ClassCastException.
        return new DiscountsActivityBinding((LinearLayout) view,
                (RecyclerView) find(view, R.id.promotionRecyclerView));
    }

    /**
     * Throws with the resource name if promotionRecyclerView, the only id looked up, is absent.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
