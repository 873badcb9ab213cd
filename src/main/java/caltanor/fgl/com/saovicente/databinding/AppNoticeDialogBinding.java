/*
 * Holds typed references to the views of the app_notice_dialog layout. Either inflate overload
 * builds the tree from the layout and hands the root to bind, which finds five children by ID and
 * keeps them in final fields. bind also works on a tree inflated elsewhere, provided the root is a
 * ConstraintLayout and each listed ID is under it.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout app_notice_dialog. */
public final class AppNoticeDialogBinding {
    public final ConstraintLayout root;
    public final ScrollView descriptionScrollView;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final ImageView logoImageView;
    public final Button okButton;

    public AppNoticeDialogBinding(ConstraintLayout root,
            ScrollView descriptionScrollView,
            TextView descriptionTextView,
            ImageView imageView,
            ImageView logoImageView,
            Button okButton) {
        this.root = root;
        this.descriptionScrollView = descriptionScrollView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.logoImageView = logoImageView;
        this.okButton = okButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root stays detached and has no container layout params.
     */
    public static AppNoticeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppNoticeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives layout params that fit it without attaching; addView
        // below attaches, needing a non-null parent.
        View view = inflater.inflate(R.layout.app_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AppNoticeDialogBinding bind(View view) {
        // Lookups run in argument order; the first missing ID throws, and a wrong view type fails
        // its cast.
        return new AppNoticeDialogBinding((ConstraintLayout) view,
                (ScrollView) find(view, R.id.descriptionScrollView),
                (TextView) find(view, R.id.descriptionTextView),
                (ImageView) find(view, R.id.imageView),
                (ImageView) find(view, R.id.logoImageView),
                (Button) find(view, R.id.okButton));
    }

    /**
     * A null lookup result is turned into a NullPointerException that carries the ID's resource
     * name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
