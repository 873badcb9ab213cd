/*
 * Binds the flipbook_view_pager_item layout. Its root is itself a PhotoView, so bind does no child
 * lookup and only casts the view it is given. Both fields refer to that same PhotoView, which
 * makes root and photoView interchangeable.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout flipbook_view_pager_item. */
public final class FlipbookViewPagerItemBinding {
    public final PhotoView root;
    public final PhotoView photoView;

    public FlipbookViewPagerItemBinding(PhotoView root, PhotoView photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    public PhotoView getRoot() {
        return root;
    }

    public static FlipbookViewPagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlipbookViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only contributes layout params. The view is
        // added through addView only when the flag is true, and then the parent must be non-null.
        View view = inflater.inflate(R.layout.flipbook_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FlipbookViewPagerItemBinding bind(View view) {
        // Any root that is not a PhotoView throws ClassCastException here.
        return new FlipbookViewPagerItemBinding((PhotoView) view,
                (PhotoView) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
