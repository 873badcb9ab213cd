/*
 * Wraps progress_products, whose only referenced view is its ConstraintLayout root. inflate builds
 * the tree and bind just casts it. No child ids are required, so bind fails only if the root is
 * not a ConstraintLayout.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout progress_products. */
public final class ProgressProductsBinding {
    public final ConstraintLayout root;

    public ProgressProductsBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params. When attachToParent is true, the addView
        // below needs a non-null parent.
        View view = inflater.inflate(R.layout.progress_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressProductsBinding bind(View view) {
        return new ProgressProductsBinding((ConstraintLayout) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
