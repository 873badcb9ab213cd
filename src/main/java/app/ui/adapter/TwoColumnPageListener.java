/*
 * Scroll listener that turns the first visible item position into a page index for an
 * AnyViewIndicator once a grid stops scrolling, counting two items as one page.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class TwoColumnPageListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public TwoColumnPageListener(int flags, AnyViewIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState 0 is idle, so the indicator updates once per settled scroll. A null layout
        // manager counts as position 0.
        if (newState == 0) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int position;
            if (layoutManager == null) {
                position = 0;
            } else {
                position = layoutManager.findFirstVisibleItemPosition();
            }

            // Map the item position to an indicator page of two items
            if (position % 2 == 0) {
                // Both branches work out to floor(position / 2): 4 gives 2 directly, 5 gives
                // ceil(2.5 - 1) = 2, and 1 gives ceil(-0.5) = 0. A position of -1, which
                // findFirstVisibleItemPosition returns when nothing is visible, gives page -1.
                this.indicator.setCurrentPosition((int)((double)position / 2.0D));
            } else {
                this.indicator.setCurrentPosition((int)(Math.ceil((double)position / 2.0D - (double)1L)));
            }
        }

    }
}
