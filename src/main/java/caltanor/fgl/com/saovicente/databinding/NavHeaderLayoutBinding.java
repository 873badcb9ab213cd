/*
 * Binds nav_header_layout: a LinearLayout root holding a logo ImageView, several TextViews and a
 * nested delivery-method LinearLayout. bind resolves six children by id and passes them
 * positionally to the constructor, whose parameter order must match. Four parameters are
 * TextViews, so a reordering would compile and wire the wrong text to the wrong field. Fields are
 * final and tied to one inflated header.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout nav_header_layout. */
public final class NavHeaderLayoutBinding {
    public final LinearLayout root;
    public final ImageView logo;
    public final TextView marketName;
    /**
     * A LinearLayout found by its own id. The delivery TextViews are still looked up from the
     * root, not from this container.
     */
    public final LinearLayout deliveryMethodContainer;
    public final TextView deliveryMethodName;
    public final TextView deliveryAddress;
    public final TextView changeHint;

    public NavHeaderLayoutBinding(LinearLayout root,
            ImageView logo,
            TextView marketName,
            LinearLayout deliveryMethodContainer,
            TextView deliveryMethodName,
            TextView deliveryAddress,
            TextView changeHint) {
        this.root = root;
        this.logo = logo;
        this.marketName = marketName;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.deliveryMethodName = deliveryMethodName;
        this.deliveryAddress = deliveryAddress;
        this.changeHint = changeHint;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NavHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false so the inflater never attaches. Only when attachToParent is true is the view
     * added via addView, and that case requires a non-null parent.
     */
    public static NavHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.nav_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NavHeaderLayoutBinding bind(View view) {
        // Lookups follow argument order: logo, marketName, deliveryMethodContainer,
        // deliveryMethodName, deliveryAddress, changeHint. For example, a missing deliveryAddress
        // is reported after the first four were found. The root must be a LinearLayout.
        return new NavHeaderLayoutBinding((LinearLayout) view,
                (ImageView) find(view, R.id.logo),
                (TextView) find(view, R.id.marketName),
                (LinearLayout) find(view, R.id.deliveryMethodContainer),
                (TextView) find(view, R.id.deliveryMethodName),
                (TextView) find(view, R.id.deliveryAddress),
                (TextView) find(view, R.id.changeHint));
    }

    /**
     * Returns the first view under root with that id, or throws NullPointerException whose message
     * names the id's resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
