/*
 * One listener class serves two animators, told apart by the view index given at construction.
 */
package app.core2;

import android.animation.ValueAnimator;

/**
 * Drives the fades of the second tutorial page: view 0 is the arrow, which fades in, and view 1
 * the page content, which fades out, each following its animator's value.
 */
public final class CartAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TutorialTwoViewHolder holder;
    public final int view;

    public CartAnimationUpdateListener(TutorialTwoViewHolder holder, int view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values. Each frame's value becomes the alpha as it is,
        // so 0.5 leaves the view half transparent.
        float alpha = (Float) animator.getAnimatedValue();
        // Any index other than 0, not only 1, goes to the content layout.
        if (this.view == 0) {
            this.holder.binding.arrowImage.setAlpha(alpha);
        } else {
            this.holder.binding.contentLayout.setAlpha(alpha);
        }
    }
}
