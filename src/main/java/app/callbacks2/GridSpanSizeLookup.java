package app.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.grid.PositionIndexer;

/**
 * Sizes grid items by their index from the indexer, not by adapter position.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PositionIndexer source;

    public GridSpanSizeLookup(PositionIndexer indexer) {
        this.source = indexer;
    }

    // Every sixth index takes three spans, the rest one.
    @Override
    public final int getSpanSize(int i) {
        // Index 0, 6 and 12 take three spans; index 5 takes one.
        return this.source.getIndex(i) % 6 == 0 ? 3 : 1;
    }
}
