/*
 * Scroll listener that turns the first visible item position into a page index for an
 * AnyViewIndicator once a grid stops scrolling, counting six items as one page.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class SixColumnPageListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public SixColumnPageListener(int flags, AnyViewIndicator indicator) {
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

            // Map the item position to an indicator page of six items
            if (position % 6 == 0) {
                // Both branches work out to floor(position / 6): 12 gives 2 directly, 13 gives
                // ceil(2.17 - 1) = 2, and 5 gives ceil(-0.17) = 0. A position of -1, which
                // findFirstVisibleItemPosition returns when nothing is visible, gives page -1.
                this.indicator.setCurrentPosition((int)((double)position / 6.0D));
            } else {
                this.indicator.setCurrentPosition((int)(Math.ceil((double)position / 6.0D - (double)1L)));
            }
        }

    }
}
