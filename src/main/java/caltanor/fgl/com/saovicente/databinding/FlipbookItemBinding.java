/*
 * Gives typed access to one inflated flipbook_item view tree: a ConstraintLayout root with an
 * image and a text child. Every path ends in bind. The inflate overloads build the tree and hand
 * it to bind, which looks up each child once through find and keeps the result in a final field. A
 * binding therefore stays tied to the single view instance it was built from.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout flipbook_item. */
public final class FlipbookItemBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same object as root, because bind passes the one root view for both parameters.
     */
    public final ConstraintLayout container;
    public final ImageView ivEncartePic;
    public final TextView tvEncarteNome;

    public FlipbookItemBinding(ConstraintLayout root,
            ConstraintLayout container,
            ImageView ivEncartePic,
            TextView tvEncarteNome) {
        this.root = root;
        this.container = container;
        this.ivEncartePic = ivEncartePic;
        this.tvEncarteNome = tvEncarteNome;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FlipbookItemBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout params and
        // nothing is attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static FlipbookItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching happens on the next lines, which means a true flag with a null parent fails at
        // addView.
        View view = inflater.inflate(R.layout.flipbook_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FlipbookItemBinding bind(View view) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
        // child is searched.
        return new FlipbookItemBinding((ConstraintLayout) view,
                (ConstraintLayout) view,
                (ImageView) find(view, R.id.ivEncartePic),
                (TextView) find(view, R.id.tvEncarteNome));
    }

    /**
     * Searches root and its descendants by id. If nothing is found, it throws NullPointerException
     * whose message carries the id's full resource name, so the missing view shows up directly in
     * the stack trace.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
