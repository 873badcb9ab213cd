/*
 * An animator listener that copies each animated value straight into the arrow's alpha.
 */
package app.core2;

import android.animation.ValueAnimator;

/**
 * Fades the arrow of the second tutorial page out while the logo moves up to the cart.
 */
public final class ArrowAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TutorialTwoViewHolder holder;

    public ArrowAnimationUpdateListener(TutorialTwoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast expects a float animator such as one from ValueAnimator.ofFloat; values of any
        // other type throw ClassCastException.
        this.holder.binding.arrowImage.setAlpha((Float) animator.getAnimatedValue());
    }
}
