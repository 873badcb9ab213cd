/*
 * Holds child-view references for one of two ConstraintLayout-rooted layouts. In variant 1 most
 * children are ImageViews; in variant 0 they are TextViews, an AppCompatButton and a KonfettiView.
 * Apart from root and iconView, fields are Object and must be cast according to variant.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public final class TutorialOneBinding {
  public final int variant;

  /**
   * ConstraintLayout in variant 1, TextView in variant 0.
   */
  public final Object countView;

  /**
   * ImageView in variant 1, KonfettiView in variant 0.
   */
  public final Object konfettiView;

  public final Object priceView;

  public final Object detailView;

  public final ImageView iconView;

  /**
   * ImageView in variant 1, AppCompatButton in variant 0.
   */
  public final Object confirmButton;

  public final Object subtitleView;

  /**
   * RelativeLayout in variant 1, TextView in variant 0.
   */
  public final Object messageView;

  public final ConstraintLayout root;

  public final Object extraView;

  public final Object titleView;

  /**
   * Variant 1 constructor; iconView is the only child besides root whose type matches the other
   * variant.
   */
  public TutorialOneBinding(ConstraintLayout root, ImageView iconView, ImageView titleView,
      ImageView subtitleView, ImageView detailView, RelativeLayout messageView, ImageView extraView,
      ImageView priceView, ConstraintLayout countView, ImageView confirmButton,
      ImageView konfettiView) {
    this.variant = 1;
    this.root =root;
    this.iconView =iconView;
    this.titleView =titleView;
    this.subtitleView =subtitleView;
    this.detailView =detailView;
    this.messageView =messageView;
    this.extraView =extraView;
    this.priceView =priceView;
    this.countView =countView;
    this.confirmButton =confirmButton;
    this.konfettiView =konfettiView;
  }

  public TutorialOneBinding(ConstraintLayout root, TextView titleView, TextView subtitleView,
      TextView detailView, AppCompatButton confirmButton, TextView messageView, TextView extraView,
      ImageView iconView, TextView priceView, TextView countView, KonfettiView konfettiView) {
    this.variant = 0;
    this.countView =countView;
    this.konfettiView =konfettiView;
    this.priceView =priceView;
    this.detailView =detailView;
    this.iconView =iconView;
    this.confirmButton =confirmButton;
    this.subtitleView =subtitleView;
    this.messageView =messageView;
    this.root =root;
    this.extraView =extraView;
    this.titleView =titleView;
  }
}
