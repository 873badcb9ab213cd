/*
 * Holds the second tutorial page's CardBinding and starts its animation chain. The header slides
 * up, then TutorialAnimationTask runs the cart and zoom step and sets animated.
 */
package app.core2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;

public final class TutorialTwoViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public boolean animated;

    public TutorialTwoViewHolder(CardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        this.animated = false;
    }

    public final void reset() {
        // Runs only after the chain has run once. Translations snap to 0, contentLayout alpha goes
        // to 1 and arrowImage alpha to 0, then the chain restarts while animated stays true.
        if (this.animated) {
            this.binding.logoImage.animate().translationX(0.0f).translationY(0.0f).setDuration(0L);
            this.binding.arrowImage.animate().translationX(0.0f).translationY(0.0f).setDuration(0L);
            this.binding.contentLayout.setAlpha(1.0f);
            this.binding.arrowImage.setAlpha(0.0f);
            this.binding.headerLayout.animate().translationX(0.0f).translationY(0.0f).setDuration(0L);
            startAnimation();
        }
    }

    public final void startAnimation() {
        float density = this.binding.bottomLayout.getResources().getDisplayMetrics().density;
        // Moves the header to -5 dp in pixels, for example -10 px at density 2.0. The end action
        // below goes on this same header animator.
        this.binding.headerLayout.animate().translationX(0.0f).translationY((float) -5 * density).setDuration(1000L);
        this.binding.headerLayout.animate().withEndAction(new TutorialAnimationTask(this, density));
    }
}
