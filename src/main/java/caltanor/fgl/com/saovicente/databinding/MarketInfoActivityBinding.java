/*
 * Binds market_info_activity: a ScrollView root holding an operating-days TextView and a
 * payment-types RecyclerView. inflate passes the new tree to bind, which finds both children once
 * and hands them to the public constructor. The resulting final fields stay fixed to that tree.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout market_info_activity. */
public final class MarketInfoActivityBinding {
    public final ScrollView root;
    public final TextView operatingDaysText;
    public final RecyclerView paymentTypesRecyclerView;

    public MarketInfoActivityBinding(ScrollView root,
            TextView operatingDaysText,
            RecyclerView paymentTypesRecyclerView) {
        this.root = root;
        this.operatingDaysText = operatingDaysText;
        this.paymentTypesRecyclerView = paymentTypesRecyclerView;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static MarketInfoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true,
     * which requires a non-null parent. The one-argument form passes null and false, so no parent
     * layout params are applied.
     */
    public static MarketInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.market_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MarketInfoActivityBinding bind(View view) {
        // The root must be a ScrollView. operatingDaysText is resolved before
        // paymentTypesRecyclerView, so it is reported first if both ids are absent.
        return new MarketInfoActivityBinding((ScrollView) view,
                (TextView) find(view, R.id.operatingDaysText),
                (RecyclerView) find(view, R.id.paymentTypesRecyclerView));
    }

    /**
     * Searches root and its descendants by id, and throws NullPointerException with the resource
     * name when nothing matches.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
