/*
 * A Runnable run when a round of the tutorial animation ends; all it does is schedule the holder's
 * reset.
 */
package app.core2;

/**
 * Ends a round of the second tutorial page: after a pause on the last frame, the page is put back
 * and played again.
 */
public final class TutorialEndAction implements Runnable {
    private static final long PAUSE_MILLIS = 1500L;

    public final TutorialTwoViewHolder holder;
    /** Screen density, kept for the offsets of the next round. */
    public final float density;

    public TutorialEndAction(TutorialTwoViewHolder holder, float density) {
        this.holder = holder;
        this.density = density;
    }

    @Override
    public void run() {
        // The reset runs 1.5 seconds later on the item view's UI thread, not right away.
        this.holder.itemView.postDelayed(this.holder::reset, PAUSE_MILLIS);
    }
}
