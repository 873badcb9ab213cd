/*
 * Holds the single PhotoView of product_zoom_image_viewpager_item inside its LinearLayout root.
 * inflate builds the item, and bind casts the root and finds R.id.zoomImageView, throwing with the
 * resource name if it is missing.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout product_zoom_image_viewpager_item. */
public final class ProductZoomImageViewpagerItemBinding {
    public final LinearLayout root;
    public final PhotoView zoomImageView;

    public ProductZoomImageViewpagerItemBinding(LinearLayout root, PhotoView zoomImageView) {
        this.root = root;
        this.zoomImageView = zoomImageView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProductZoomImageViewpagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductZoomImageViewpagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the view is added by hand,
        // which throws if parent is null.
        View view = inflater.inflate(R.layout.product_zoom_image_viewpager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductZoomImageViewpagerItemBinding bind(View view) {
        // The root must be a LinearLayout, and the PhotoView is looked up beneath it, so any
        // change to the layout's nesting must keep both conditions.
        return new ProductZoomImageViewpagerItemBinding((LinearLayout) view,
                (PhotoView) find(view, R.id.zoomImageView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
