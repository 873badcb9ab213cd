/*
 * Holds the root, banner image and publicity container of the banner_view_pager_item layout.
 * Inflating builds the tree and hands the root to bind, which finds the two children by ID once
 * and keeps them.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout banner_view_pager_item. */
public final class BannerViewPagerItemBinding {
    public final ConstraintLayout root;
    public final ImageView bannerImageView;
    public final LinearLayout publicityContainer;

    public BannerViewPagerItemBinding(ConstraintLayout root,
            ImageView bannerImageView,
            LinearLayout publicityContainer) {
        this.root = root;
        this.bannerImageView = bannerImageView;
        this.publicityContainer = publicityContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent the root stays detached and gets no container layout params.
     */
    public static BannerViewPagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.banner_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BannerViewPagerItemBinding bind(View view) {
        return new BannerViewPagerItemBinding((ConstraintLayout) view,
                (ImageView) find(view, R.id.bannerImageView),
                (LinearLayout) find(view, R.id.publicityContainer));
    }

    /**
     * A missing ID is reported by name through a NullPointerException.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
