/*
 * Binds the order_detail_activity layout to final fields for its text views, list and buttons.
 * Unlike the other bindings, the private constructor performs every lookup itself, and bind only
 * casts the root and calls it. The one inflate overload never takes a parent, so the tree is
 * created detached and callers attach it themselves. A missing view makes construction throw, so
 * no half-filled binding is ever returned.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout order_detail_activity. */
public final class OrderDetailActivityBinding {
    public final LinearLayout root;
    public final TextView orderNumberTextView;
    public final TextView statusTextView;
    public final TextView marketTextView;
    public final TextView addressTextView;
    public final TextView deliveryTimeTextView;
    public final TextView paymentTypeTextView;
    public final TextView totalsTextView;
    public final TextView totalPriceTextView;
    public final RecyclerView recyclerView;
    public final Button optionsButton;
    public final Button editButton;
    public final Button arrivedButton;
    public final Button lockerButton;
    public final Button chatButton;

    /**
     * Runs find once per field in declaration order; if one throws, the object under construction
     * is discarded and never reaches the caller.
     */
    private OrderDetailActivityBinding(LinearLayout root) {
        this.root = root;
        orderNumberTextView = (TextView) find(root, R.id.orderNumberTextView);
        statusTextView = (TextView) find(root, R.id.statusTextView);
        marketTextView = (TextView) find(root, R.id.marketTextView);
        addressTextView = (TextView) find(root, R.id.addressTextView);
        deliveryTimeTextView = (TextView) find(root, R.id.deliveryTimeTextView);
        paymentTypeTextView = (TextView) find(root, R.id.paymentTypeTextView);
        totalsTextView = (TextView) find(root, R.id.totalsTextView);
        totalPriceTextView = (TextView) find(root, R.id.totalPriceTextView);
        // The list shown in this screen; any adapter or layout manager must be set by the caller.
        recyclerView = (RecyclerView) find(root, R.id.recyclerView);
        optionsButton = (Button) find(root, R.id.optionsButton);
        editButton = (Button) find(root, R.id.editButton);
        arrivedButton = (Button) find(root, R.id.arrivedButton);
        lockerButton = (Button) find(root, R.id.lockerButton);
        chatButton = (Button) find(root, R.id.chatButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OrderDetailActivityBinding inflate(LayoutInflater inflater) {
        // With a null root the layout_ attributes on the layout's root element get no parent to
        // interpret them, and the view is not attached anywhere.
        return bind(inflater.inflate(R.layout.order_detail_activity, null, false));
    }

    public static OrderDetailActivityBinding bind(View view) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new OrderDetailActivityBinding((LinearLayout) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The id is reported by resource name so the failing view can be found in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
