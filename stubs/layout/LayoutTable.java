// Stand-in for a minified name of ZXing's com.google.zxing.Dimension (the survey lists it as OWN-MISSING, but pdf417.EncoderContext passes it as SymbolInfo.lookup's minSize and maxSize), a final class: it holds the real one.
package layout;

import com.google.zxing.Dimension;

public final class LayoutTable {
    public final Dimension dimension;

    public LayoutTable(int width, int height) {
        this.dimension = new Dimension(width, height);
    }
}
