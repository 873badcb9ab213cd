package app.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;

import sd.d;

/**
 * Sizes grid items by their index from the indexer, not by adapter position.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final d source;

    public GridSpanSizeLookup(d indexer) {
        this.source = indexer;
    }

    // Every sixth index takes three spans, the rest one.
    @Override
    public final int getSpanSize(int i) {
        // Index 0, 6 and 12 take three spans; index 5 takes one.
        return this.source.getItemViewType(i) % 6 == 0 ? 3 : 1;
    }
}
