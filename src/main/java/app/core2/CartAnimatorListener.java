/*
 * Continues the cart tutorial after an animator finishes. onAnimationEnd starts a 1000 ms value
 * animation from 1 to 0 that feeds ArrowAnimationUpdateListener, moves the holder's logoImage
 * vertically, and then runs TutorialEndAction. The other three callbacks do nothing beyond the
 * argument check.
 */
package app.core2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import checks.NullChecks;

public final class CartAnimatorListener implements Animator.AnimatorListener {
    public final TutorialTwoViewHolder holder;
    /**
     * Multiplies the -200 vertical target. TutorialAnimationTask passes the screen density, so a
     * density of 2.0 moves logoImage to -400 px.
     */
    public final float offset;

    public CartAnimatorListener(TutorialTwoViewHolder holder, float f) {
        this.holder = holder;
        this.offset = f;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        NullChecks.requireParameter(animator, "animator");
        ValueAnimator oa = ValueAnimator.ofFloat(1f, 0f);
        oa.setDuration(1000L);
        oa.addUpdateListener(new ArrowAnimationUpdateListener(this.holder));
        oa.start();
        this.holder.binding.logoImage.animate().translationX(0f).translationY(this.offset * (float)-200).setDuration(1000L);
        // animate() returns the same ViewPropertyAnimator as the line above, so the end action
        // runs after that 1000 ms move.
        this.holder.binding.logoImage.animate().withEndAction(new TutorialEndAction(this.holder, this.offset));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        NullChecks.requireParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        NullChecks.requireParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        NullChecks.requireParameter(animator, "animator");
    }
}
