/*
 * Holds child-view references for one of two layouts rooted at a ConstraintLayout, with variant
 * set to 0 or 1 by the constructor used. Fields whose widget type matches in both layouts are
 * typed. closeButton, actionButton, menuButton and footerView are Object because the two layouts
 * use different widgets for them. getRoot returns root for both variants.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlaceholderBinding {
  public final int variant;

  /**
   * ImageButton in variant 0, ImageView in variant 1.
   */
  public final Object closeButton;

  public final LinearLayout detailsLayout;

  /**
   * Button in variant 0, ImageView in variant 1.
   */
  public final Object actionButton;

  public final ImageView mapView;

  /**
   * ImageButton in variant 0, ConstraintLayout in variant 1.
   */
  public final Object menuButton;

  public final TextView locationView;

  public final ImageView logoView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout root;

  public final LinearLayout actionsLayout;

  public final TextView dateView;

  public final ImageView photoView;

  /**
   * FrameLayout in variant 0, TextView in variant 1.
   */
  public final Object footerView;

  public final TextView priceView;

  public final TextView statusView;

  public final TextView ratingView;

  public final TextView commentView;

  public final TextView nameView;

  public final TextView addressView;

  public final TextView phoneView;

  /**
   * Variant 0 constructor, taking the close and menu controls as ImageButtons and the footer as a
   * FrameLayout.
   */
  public PlaceholderBinding(ConstraintLayout root, ImageButton closeButton, Button actionButton,
      TextView titleView, TextView subtitleView, ImageView logoView, TextView dateView,
      ImageView photoView, TextView priceView, TextView statusView, FrameLayout footerView,
      LinearLayout layout, TextView locationView, ImageView mapView,
      LinearLayout actionsLayout, ImageButton menuButton, TextView nameView, TextView addressView,
      TextView phoneView, LinearLayout detailsLayout, TextView ratingView, TextView commentView) {
    this.variant = 0;
    this.closeButton =closeButton;
    this.detailsLayout =detailsLayout;
    this.actionButton =actionButton;
    this.mapView =mapView;
    this.menuButton =menuButton;
    this.locationView =locationView;
    this.logoView =logoView;
    this.titleView =titleView;
    this.subtitleView =subtitleView;
    this.root =root;
    this.actionsLayout =actionsLayout;
    this.dateView =dateView;
    this.photoView =photoView;
    this.footerView =footerView;
    this.priceView =priceView;
    this.statusView =statusView;
    this.ratingView =ratingView;
    this.commentView =commentView;
    this.nameView =nameView;
    this.addressView =addressView;
    this.phoneView =phoneView;
  }

  /**
   * root is a ConstraintLayout in both variants, so either branch returns the same field.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }

  /**
   * Variant 1 constructor, where the close, action and menu controls are plain views rather than
   * buttons and footerView is a TextView.
   */
  public PlaceholderBinding(ConstraintLayout root, TextView titleView, ImageView logoView,
      ImageView photoView, ImageView mapView, ImageView closeButton, ConstraintLayout menuButton,
      ImageView actionButton, TextView subtitleView, LinearLayout layout, TextView dateView,
      TextView priceView, LinearLayout actionsLayout, TextView statusView, TextView locationView,
      TextView nameView, TextView addressView, TextView phoneView, TextView ratingView,
      LinearLayout detailsLayout, TextView commentView, TextView footerView) {
    this.variant = 1;
    this.root =root;
    this.titleView =titleView;
    this.logoView =logoView;
    this.photoView =photoView;
    this.mapView =mapView;
    this.closeButton =closeButton;
    this.menuButton =menuButton;
    this.actionButton =actionButton;
    this.subtitleView =subtitleView;
    this.dateView =dateView;
    this.priceView =priceView;
    this.actionsLayout =actionsLayout;
    this.statusView =statusView;
    this.locationView =locationView;
    this.nameView =nameView;
    this.addressView =addressView;
    this.phoneView =phoneView;
    this.ratingView =ratingView;
    this.detailsLayout =detailsLayout;
    this.commentView =commentView;
    this.footerView =footerView;
  }
}
