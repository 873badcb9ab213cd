/*
 * Binds help_activity: a LinearLayout root holding the view with id contentView, typed as a
 * TabLayout, and a descriptionText TextView. Both the inflate overloads and direct bind calls go
 * through bind, which resolves the two children once.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout help_activity. */
public final class HelpActivityBinding {
    public final LinearLayout root;
    public final TabLayout contentView;
    public final TextView descriptionText;

    public HelpActivityBinding(LinearLayout root, TabLayout contentView, TextView descriptionText) {
        this.root = root;
        this.contentView = contentView;
        this.descriptionText = descriptionText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static HelpActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only provides layout params. The view is then
     * added manually when attachToParent is true, which requires a non-null parent.
     */
    public static HelpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.help_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HelpActivityBinding bind(View view) {
        // The element with id contentView must be a TabLayout, or this cast throws
        // ClassCastException. It is looked up before descriptionText, so its absence is reported
        // first.
        return new HelpActivityBinding((LinearLayout) view,
                (TabLayout) find(view, R.id.contentView),
                (TextView) find(view, R.id.descriptionText));
    }

    /**
     * Throws NullPointerException naming the id's resource when root has no descendant with that
     * id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
