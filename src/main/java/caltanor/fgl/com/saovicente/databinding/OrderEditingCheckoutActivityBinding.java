/*
 * Exposes the list, totals, search field and finish button of the order_editing_checkout_activity
 * layout as final fields. inflate builds the tree and passes it to bind, which finds each child
 * and constructs the binding. bind can also take an existing tree. A missing view throws from
 * find, so all fields are non-null once a binding exists.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout order_editing_checkout_activity. */
public final class OrderEditingCheckoutActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView totalText;
    public final TextView orderTotalText;
    public final EditText searchEditText;
    public final Button finishButton;

    /**
     * The two TextView parameters are adjacent, so swapping them in a call still compiles; keep
     * the order identical to bind.
     */
    public OrderEditingCheckoutActivityBinding(LinearLayout root,
            RecyclerView recyclerView,
            TextView totalText,
            TextView orderTotalText,
            EditText searchEditText,
            Button finishButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
        this.orderTotalText = orderTotalText;
        this.searchEditText = searchEditText;
        this.finishButton = finishButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OrderEditingCheckoutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderEditingCheckoutActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; a non-null parent only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.order_editing_checkout_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderEditingCheckoutActivityBinding bind(View view) {
        // Lookups run left to right, and the first id that is absent throws before the constructor
        // is reached.
        return new OrderEditingCheckoutActivityBinding((LinearLayout) view,
                (RecyclerView) find(view, R.id.recyclerView),
                (TextView) find(view, R.id.totalText),
                (TextView) find(view, R.id.orderTotalText),
                (EditText) find(view, R.id.searchEditText),
                (Button) find(view, R.id.finishButton));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the readable id in the error message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
