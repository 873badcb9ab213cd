// Stand-in for a minified name of ZXing's com.google.zxing.datamatrix.encoder.SymbolInfo: select is lookup, capacity is getDataCapacity(), clusterFor is getDataLengthForInterleavedBlock, defaultColumns is getInterleavedBlockCount.
package pdf417;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

import layout.LayoutTable;

public class SymbolLayout {
    public final int capacity;
    private final SymbolInfo info;

    // The real 8-argument constructor is package-private: rsBlockData and rsBlockError are left to the
    // subclass, which answers clusterFor and defaultColumns itself (Pdf417Dimensions does).
    public SymbolLayout(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight,
            int dataRegions, int rsBlockData, int rsBlockError) {
        // rsBlockData and rsBlockError are dropped, so SymbolInfo uses dataCapacity and
        // errorCodewords for them: capacity 100 with rsBlockData 50 gives one block of 100, not
        // two of 50.
        this(new SymbolInfo(rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions));
    }

    private SymbolLayout(SymbolInfo info) {
        this.info = info;
        this.capacity = info.getDataCapacity();
    }

    public int clusterFor(int index) {
        return info.getDataLengthForInterleavedBlock(index);
    }

    public int defaultColumns() {
        return info.getInterleavedBlockCount();
    }

    public static SymbolLayout select(int dataCodewords, ConfirmMarketAction shape, LayoutTable minSize,
            LayoutTable maxSize, boolean fail) {
        SymbolInfo info = SymbolInfo.lookup(dataCodewords, shape.hint, minSize == null ? null : minSize.dimension,
                maxSize == null ? null : maxSize.dimension, fail);
        return info == null ? null : new SymbolLayout(info);
    }
}
