/*
 * Pairs two TextViews with a variant number supplied by the caller; the variant does not change
 * which view each field holds.
 */
package app.binding;

import android.widget.TextView;

public final class SimpleItemBinding {
  public final int variant;

  public final TextView first;

  public final TextView second;

  /**
   * Every branch stores first and second the same way, so any int is accepted, including values
   * outside 0 to 3.
   */
  public SimpleItemBinding(TextView first, TextView second, int variant) {
    this.variant = variant;
    if (variant != 1) {
      if (variant != 2) {
        if (variant != 3) {
          this.first =first;
          this.second =second;
          return;
        }
        this.first =first;
        this.second =second;
        return;
      }
      this.first =first;
      this.second =second;
      return;
    }
    this.first =first;
    this.second =second;
  }

  /**
   * Returns first for every variant.
   */
  public TextView getPrimaryText() {
    switch (variant) {
      case 0:
        return this.first;
      case 1:
        return this.first;
      default:
        return this.first;
    }
  }
}
