/*
 * Holds the root and photo image of the brand_info_view_pager_item layout. Inflating builds the
 * tree and passes its root to bind, which finds the photoImageView child once and keeps it.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout brand_info_view_pager_item. */
public final class BrandInfoViewPagerItemBinding {
    public final LinearLayout root;
    public final ImageView photoImageView;

    public BrandInfoViewPagerItemBinding(LinearLayout root, ImageView photoImageView) {
        this.root = root;
        this.photoImageView = photoImageView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static BrandInfoViewPagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrandInfoViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.brand_info_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BrandInfoViewPagerItemBinding bind(View view) {
        return new BrandInfoViewPagerItemBinding((LinearLayout) view,
                (ImageView) find(view, R.id.photoImageView));
    }

    /**
     * A missing child becomes a NullPointerException with the ID's resource name.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
