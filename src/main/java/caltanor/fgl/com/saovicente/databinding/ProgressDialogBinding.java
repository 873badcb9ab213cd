/*
 * Binds progress_dialog, a ConstraintLayout with a ProgressBar and a title TextView. inflate
 * builds the tree, and bind casts the root and finds both children, throwing with the resource
 * name of the first missing id.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout progress_dialog. */
public final class ProgressDialogBinding {
    public final ConstraintLayout root;
    /**
     * This field is filled from R.id.loadingTabBar and keeps the id's name.
     */
    public final ProgressBar loadingTabBar;
    public final TextView titleTextView;

    public ProgressDialogBinding(ConstraintLayout root, ProgressBar loadingTabBar, TextView titleTextView) {
        this.root = root;
        this.loadingTabBar = loadingTabBar;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with a null parent, as the one-argument inflate does, drops the root's layout_
        // attributes, so pass the intended container when they matter.
        View view = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressDialogBinding bind(View view) {
        return new ProgressDialogBinding((ConstraintLayout) view,
                (ProgressBar) find(view, R.id.loadingTabBar),
                (TextView) find(view, R.id.titleTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the missing view rather than a bare integer.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
