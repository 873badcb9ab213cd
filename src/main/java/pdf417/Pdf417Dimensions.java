/*
 * Fixed symbol layout that passes constant parameters to SymbolLayout and whose per-row value
 * changes after row 8.
 */
package pdf417;

public final class Pdf417Dimensions extends SymbolLayout {

    public Pdf417Dimensions() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int clusterFor(final int row) {
        return row > 8 ? 155 : 156;
    }

    @Override
    public int defaultColumns() {
        return 10;
    }
}
