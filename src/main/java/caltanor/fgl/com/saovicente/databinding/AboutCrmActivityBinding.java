/*
 * Holds typed references to the views of the about_crm_activity layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind, which finds each child by ID once and keeps it in a final field. The
 * root must be a ConstraintLayout and every listed ID must exist, or binding fails.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout about_crm_activity. */
public final class AboutCrmActivityBinding {
    /**
     * The same object getRoot returns, cast from the view given to bind.
     */
    public final ConstraintLayout root;
    public final TextView descriptionTextView;
    public final ImageView imgAbout;
    public final TabLayout infoTabLayout;
    public final TextView titleTextView;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarLayout;

    public AboutCrmActivityBinding(ConstraintLayout root,
            TextView descriptionTextView,
            ImageView imgAbout,
            TabLayout infoTabLayout,
            TextView titleTextView,
            Toolbar toolbar,
            AppBarLayout toolbarLayout) {
        this.root = root;
        this.descriptionTextView = descriptionTextView;
        this.imgAbout = imgAbout;
        this.infoTabLayout = infoTabLayout;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent the root gets no container layout params and stays detached.
     */
    public static AboutCrmActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutCrmActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachment is always false, so layout params fit the parent
        // but attaching happens below; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.about_crm_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutCrmActivityBinding bind(View view) {
        // IDs are looked up in argument order and the first absent one ends binding with an
        // exception; a view of another type fails its cast.
        return new AboutCrmActivityBinding((ConstraintLayout) view,
                (TextView) find(view, R.id.descriptionTextView),
                (ImageView) find(view, R.id.imgAbout),
                (TabLayout) find(view, R.id.infoTabLayout),
                (TextView) find(view, R.id.titleTextView),
                (Toolbar) find(view, R.id.toolbar),
                (AppBarLayout) find(view, R.id.toolbarLayout));
    }

    /**
     * Searches root and its descendants; a null result becomes a NullPointerException naming the
     * missing ID.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
