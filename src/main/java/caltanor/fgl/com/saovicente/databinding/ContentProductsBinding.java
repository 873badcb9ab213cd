/*
 * Binds content_products, a ConstraintLayout holding a cart button and a FragmentContainerView.
 * The binding only finds the views and wires nothing to them. Which fragment fills the container,
 * and what the button does, is left to the code that holds the binding.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout content_products. */
public final class ContentProductsBinding {
    public final ConstraintLayout root;
    public final Button cartButton;
    /**
     * The layout must declare a FragmentContainerView, or a subclass of it, under this id, or the
     * cast in bind fails.
     */
    public final FragmentContainerView fragmentContainer;

    public ContentProductsBinding(ConstraintLayout root,
            Button cartButton,
            FragmentContainerView fragmentContainer) {
        this.root = root;
        this.cartButton = cartButton;
        this.fragmentContainer = fragmentContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ContentProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies only the LayoutParams here; the view is added just when attachToParent
        // is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.content_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ContentProductsBinding bind(View view) {
        // Both lookups happen before the constructor runs, so a missing cartButton or
        // fragmentContainer id throws and nothing is built.
        return new ContentProductsBinding((ConstraintLayout) view,
                (Button) find(view, R.id.cartButton),
                (FragmentContainerView) find(view, R.id.fragmentContainer));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
