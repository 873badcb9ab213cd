/*
 * Paging trigger for a grid. onScrolled compares the current item count with the count seen at the
 * last request, and calls onLoadMore(page) when the last visible item comes near the end. The
 * loading flag and previousTotalItemCount are the shared state that stops repeated requests for
 * the same page.
 */
package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the grid scrolls to within visibleThreshold rows of its last item.
 * A page is asked for once; the next one only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final int visibleThreshold;
    public final GridLayoutManager layoutManager;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    /**
     * Starts true so the first batch of items is counted as page 0 arriving; onLoadMore then
     * counts from page 1.
     */
    public boolean loading = true;

    public EndlessScrollListener(int visibleThreshold, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold counts rows, so it is scaled by the items in each row.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list was emptied: start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The list grew since the last request, so that page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: a threshold of 2 rows in a 3-span grid becomes 6. With 30 items, a last visible
        // position of 24 gives 30 > 30, which is false; a position of 25 gives 31 > 30, so the
        // next page is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
