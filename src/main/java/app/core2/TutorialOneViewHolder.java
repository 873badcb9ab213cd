/*
 * Holds the first tutorial page's views and drives their animation. startAnimation raises the hand
 * container and then hands off to TutorialAnimationTask, which changes visibilities, moves the
 * views down and sets animated. reset undoes those changes only when animated is set, then starts
 * over.
 */
package app.core2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.TutorialScreenOneViewPagerItemBinding;
/**
 * ViewHolder for the first tutorial screen
 */
public final class TutorialOneViewHolder extends RecyclerView.ViewHolder {
    public final TutorialScreenOneViewPagerItemBinding binding;
    /**
     * Set by TutorialAnimationTask when its step runs. reset() does nothing while it is false and
     * never clears it.
     */
    public boolean animated;
    public static final int initialOffset = 0;

    public TutorialOneViewHolder(TutorialScreenOneViewPagerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        animated = false;
    }

    /**
     * Resets the animation of this holder (if animated) and re-runs all initial
     * animations
     */
    public final void reset() {

        // Nothing has moved before the task runs, so there is nothing to undo. Otherwise
        // visibility goes back to product shown with cart and hand1 hidden, and each translation
        // snaps to 0 with duration 0.
        if (!animated) {
            return;
        }
        ((ImageView) binding.cartButton).setVisibility(View.INVISIBLE);
        ((ImageView) binding.hand1ImageView).setVisibility(View.INVISIBLE);
        ((ImageView) binding.productImageView).setVisibility(View.VISIBLE);
        ((ImageView) binding.handImageView)
                .animate()
                .translationX(0)
                .translationY(0)
                .setDuration(0);
        ((ImageView) binding.cartButton)
                .animate()
                .translationX(0)
                .translationY(0)
                .setDuration(0);
        ((ImageView) binding.hand1ImageView)
                .animate()
                .translationX(0)
                .translationY(0)
                .setDuration(0);
        ((RelativeLayout) binding.handContainerRelative)
                .animate()
                .translationX(0)
                .translationY(0)
                .setDuration(0);
        startAnimation();
    }

    /**
     * Starts all tutorial view animations
     */
    public final void startAnimation() {
        // Density converts dp to pixels: the container rises to -100 dp over 1000 ms, which is
        // -200 px at density 2.0. The end action is added to that same ViewPropertyAnimator, so
        // the task runs after the rise.
        final float scale = ((ConstraintLayout) binding.containerLayout).getResources().getDisplayMetrics().density;

        ((RelativeLayout) binding.handContainerRelative)
                .animate()
                .translationX(0)
                .translationY(-100 * scale)
                .setDuration(1000);


        ((RelativeLayout) binding.handContainerRelative)
                .animate()
                .withEndAction(new TutorialAnimationTask(this, scale));
    }
}
