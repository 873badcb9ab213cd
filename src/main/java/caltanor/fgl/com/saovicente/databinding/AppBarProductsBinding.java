/*
 * Holds typed references to the views of the app_bar_products layout, including two nested
 * bindings for the content and progress children. bind finds each child by ID and, for those two,
 * passes the found view on to that type's own bind method, storing the returned object instead of
 * the raw view. Inflating builds the tree and goes through the same bind path; the root must be a
 * CoordinatorLayout.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout app_bar_products. */
public final class AppBarProductsBinding {
    public final CoordinatorLayout root;
    /**
     * A nested binding created from the child with ID content, not a view itself.
     */
    public final ContentProductsBinding content;
    public final ProgressProductsBinding progress;
    public final ImageButton toogleAlternaVisualizacao;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarLayout;

    public AppBarProductsBinding(CoordinatorLayout root,
            ContentProductsBinding content,
            ProgressProductsBinding progress,
            ImageButton toogleAlternaVisualizacao,
            Toolbar toolbar,
            AppBarLayout toolbarLayout) {
        this.root = root;
        this.content = content;
        this.progress = progress;
        this.toogleAlternaVisualizacao = toogleAlternaVisualizacao;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static AppBarProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in the inflater call and done by addView below, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.app_bar_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AppBarProductsBinding bind(View view) {
        // The content and progress children are found first and bound before the remaining
        // lookups; any missing ID stops binding at that point with an exception.
        return new AppBarProductsBinding((CoordinatorLayout) view,
                ContentProductsBinding.bind(find(view, R.id.content)),
                ProgressProductsBinding.bind(find(view, R.id.progress)),
                (ImageButton) find(view, R.id.toogleAlternaVisualizacao),
                (Toolbar) find(view, R.id.toolbar),
                (AppBarLayout) find(view, R.id.toolbarLayout));
    }

    /**
     * Looks in root and its descendants and throws a NullPointerException naming the ID when
     * nothing matches.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
