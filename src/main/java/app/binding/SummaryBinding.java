/*
 * Holds a ConstraintLayout root and two TextViews, plus a variant number given by the caller.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding {
  public final int variant;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout root;

  /**
   * Both branches store the three views identically, so variant only records the caller's value.
   */
  public SummaryBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.titleView =titleView;
      this.subtitleView =subtitleView;
      this.root =root;
      return;
    }
    this.titleView =titleView;
    this.subtitleView =subtitleView;
    this.root =root;
  }

  /**
   * Every variant returns root.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }
}
