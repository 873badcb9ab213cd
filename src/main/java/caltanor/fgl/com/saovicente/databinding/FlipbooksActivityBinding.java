/*
 * Binds flipbooks_activity: a LinearLayout root holding an empty-state TextView and a
 * RecyclerView. The private constructor resolves both children by id, and every instance comes
 * through inflate or bind.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout flipbooks_activity. */
public final class FlipbooksActivityBinding {
    public final LinearLayout root;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;

    private FlipbooksActivityBinding(LinearLayout root) {
        this.root = root;
        // emptyTextView is resolved first, so if both ids are missing, the exception names
        // emptyTextView.
        emptyTextView = (TextView) find(root, R.id.emptyTextView);
        recyclerView = (RecyclerView) find(root, R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FlipbooksActivityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and left unattached. Only bind's cast and
        // lookups run on it.
        return bind(inflater.inflate(R.layout.flipbooks_activity, null, false));
    }

    public static FlipbooksActivityBinding bind(View view) {
        return new FlipbooksActivityBinding((LinearLayout) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
