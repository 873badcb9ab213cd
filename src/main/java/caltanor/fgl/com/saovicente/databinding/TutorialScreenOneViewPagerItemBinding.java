/*
 * Binds the views of one tutorial page under a ConstraintLayout root. The page has several
 * ImageViews (cart, arrow, hands, touch indicator, product and background) and a RelativeLayout
 * for the hands. bind looks up nine children by id, while the tenth field, containerLayout, is the
 * root itself. All fields are final and set once by the constructor.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout tutorial_screen_one_view_pager_item. */
public final class TutorialScreenOneViewPagerItemBinding {
    public final ConstraintLayout root;
    /**
     * Named like a button but typed ImageView, so the cast in bind requires the view under
     * cartButton to be an ImageView or a subclass.
     */
    public final ImageView cartButton;
    public final ImageView downArrowImageView;
    public final ImageView hand1ImageView;
    public final ImageView hand2ImageView;
    /**
     * Read from the id hand_container_relative, whose underscore form differs from the field name.
     */
    public final RelativeLayout handContainerRelative;
    public final ImageView handImageView;
    /**
     * Looked up by the id of the same name, ivBandejaBg.
     */
    public final ImageView ivBandejaBg;
    /**
     * When built by bind this is the same object as root, not a separate child; no containerLayout
     * id is looked up.
     */
    public final ConstraintLayout containerLayout;
    public final ImageView productImageView;
    public final ImageView touchIndicatorImageView;

    public TutorialScreenOneViewPagerItemBinding(ConstraintLayout root,
            ImageView cartButton,
            ImageView downArrowImageView,
            ImageView hand1ImageView,
            ImageView hand2ImageView,
            RelativeLayout handContainerRelative,
            ImageView handImageView,
            ImageView ivBandejaBg,
            ConstraintLayout containerLayout,
            ImageView productImageView,
            ImageView touchIndicatorImageView) {
        this.root = root;
        this.cartButton = cartButton;
        this.downArrowImageView = downArrowImageView;
        this.hand1ImageView = hand1ImageView;
        this.hand2ImageView = hand2ImageView;
        this.handContainerRelative = handContainerRelative;
        this.handImageView = handImageView;
        this.ivBandejaBg = ivBandejaBg;
        this.containerLayout = containerLayout;
        this.productImageView = productImageView;
        this.touchIndicatorImageView = touchIndicatorImageView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialScreenOneViewPagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialScreenOneViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tutorial_screen_one_view_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TutorialScreenOneViewPagerItemBinding bind(View view) {
        return new TutorialScreenOneViewPagerItemBinding((ConstraintLayout) view,
                (ImageView) find(view, R.id.cartButton),
                (ImageView) find(view, R.id.downArrowImageView),
                (ImageView) find(view, R.id.hand1ImageView),
                (ImageView) find(view, R.id.hand2ImageView),
                (RelativeLayout) find(view, R.id.hand_container_relative),
                (ImageView) find(view, R.id.handImageView),
                (ImageView) find(view, R.id.ivBandejaBg),
                (ConstraintLayout) view,
                (ImageView) find(view, R.id.productImageView),
                (ImageView) find(view, R.id.touchIndicatorImageView));
    }

    /**
     * Lookups run in argument order, so a layout missing both hand1ImageView and handImageView
     * reports hand1ImageView, the earlier one.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
