/*
 * A Runnable that the tutorial view holders queue as an end action to run the middle step of their
 * page animations. The constructor used sets kind, and run() casts target back to that holder
 * type. For the second page it starts two 1000 ms value animations and a zoom on two images, then
 * chains CartAnimatorListener. For the first page it swaps view visibility, slides views down over
 * 2000 ms and then runs a ViewTask. Both branches set the holder's animated flag, which reset()
 * checks.
 */
package app.core2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import checks.NullChecks;
import caltanor.fgl.com.saovicente.R;
import ui.tasks.ViewTask;

public final class TutorialAnimationTask implements Runnable {
    /**
     * 0 means a TutorialTwoViewHolder target and 1 means a TutorialOneViewHolder target. Kind and
     * target are set together by the constructors, so the cast in run() matches.
     */
    public final int kind;
    public final Object target;
    /**
     * The holder's display density, used to turn dp offsets into pixels.
     */
    public final float scale;


    public TutorialAnimationTask(TutorialTwoViewHolder target, float scale) {
        this.kind = 0;
        this.target = target;
        this.scale = scale;
    }

    public TutorialAnimationTask(TutorialOneViewHolder target, float scale) {
        this.kind = 1;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TutorialTwoViewHolder tutorialTwoViewHolder = (TutorialTwoViewHolder) this.target;
                float f = this.scale;

                NullChecks.checkParameter(tutorialTwoViewHolder, "this$0");

                // Drives CartAnimationUpdateListener with argument 0 from 0 to 1, while oa2 below
                // drives argument 1 from 1 to 0 over the same second.
                ValueAnimator oa1 = ValueAnimator.ofFloat(0f, 1f);
                oa1.setDuration(1000);
                oa1.addUpdateListener(new CartAnimationUpdateListener(tutorialTwoViewHolder, 0));
                oa1.start();

                Animation animation =
                        AnimationUtils.loadAnimation(tutorialTwoViewHolder.itemView.getContext(), R.anim.zoom_in_click_cart);
                NullChecks.checkExpression(animation, "loadAnimation(itemView.context, R.anim.zoom_in_click_cart)");
                tutorialTwoViewHolder.binding.logoImage.startAnimation(animation);

                // Loaded a second time instead of reusing animation, so each image gets its own
                // Animation instance.
                Animation animation2 =
                        AnimationUtils.loadAnimation(tutorialTwoViewHolder.itemView.getContext(), R.anim.zoom_in_click_cart);
                NullChecks.checkExpression(animation2, "loadAnimation(itemView.context, R.anim.zoom_in_click_cart)");
                tutorialTwoViewHolder.binding.arrowImage.startAnimation(animation2);

                ValueAnimator oa2 = ValueAnimator.ofFloat(1f, 0f);
                oa2.setDuration(1000);
                oa2.addUpdateListener(new CartAnimationUpdateListener(tutorialTwoViewHolder, 1));
                oa2.start();

                // Registered after oa2 has started. All of its work is in onAnimationEnd, which
                // still arrives when oa2 finishes.
                oa2.addListener(new CartAnimatorListener(tutorialTwoViewHolder, f));
                tutorialTwoViewHolder.animated = true;
                break;
            default:
                // First-page branch. It shows cartButton and hand1ImageView, hides
                // productImageView, then over 2000 ms slides three images to 100 dp and the hand
                // container to 1 dp. At density 2.0 that is 200 px and 2 px.
                TutorialOneViewHolder tutorialOneViewHolder = (TutorialOneViewHolder) this.target;
                float density = this.scale;
                final int initialOffset = TutorialOneViewHolder.initialOffset;
                NullChecks.checkParameter(tutorialOneViewHolder, "this$0");
                ((ImageView)tutorialOneViewHolder.binding.cartButton).setVisibility(View.VISIBLE);
                ((ImageView)tutorialOneViewHolder.binding.hand1ImageView).setVisibility(View.VISIBLE);
                ((ImageView)tutorialOneViewHolder.binding.productImageView).setVisibility(View.GONE);
                ((ImageView)tutorialOneViewHolder.binding.handImageView).animate().translationX(0.0f).translationY(100 * density).setDuration(2000L);
                ((ImageView)tutorialOneViewHolder.binding.cartButton).animate().translationX(0.0f).translationY(100 * density).setDuration(2000L);
                ((ImageView)tutorialOneViewHolder.binding.hand1ImageView).animate().translationX(0.0f).translationY(100 * density).setDuration(2000L);
                ((RelativeLayout)tutorialOneViewHolder.binding.handContainerRelative).animate().translationX(0.0f).translationY(1 * density).setDuration(2000L);

                // Set before the end action is queued. That action attaches to the container move
                // started above and runs ViewTask when the move ends.
                tutorialOneViewHolder.animated = true;

                ((RelativeLayout)tutorialOneViewHolder.binding.handContainerRelative).animate().withEndAction(new ViewTask(tutorialOneViewHolder));
                break;

        }
    }
}
