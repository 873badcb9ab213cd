/*
 * Binds the views of a screen with a RecyclerView and a confirm Button under a LinearLayout root.
 * inflate builds the tree from the layout, and bind fills the final fields, throwing if either
 * child id is missing.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout schedule_activity. */
public final class ScheduleActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final Button confirmButton;

    public ScheduleActivityBinding(LinearLayout root, RecyclerView recyclerView, Button confirmButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * own layout size attributes are not applied at inflation.
     */
    public static ScheduleActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScheduleActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.schedule_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScheduleActivityBinding bind(View view) {
        // A root that is not a LinearLayout fails here with ClassCastException before any child
        // lookup runs.
        return new ScheduleActivityBinding((LinearLayout) view,
                (RecyclerView) find(view, R.id.recyclerView),
                (Button) find(view, R.id.confirmButton));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
