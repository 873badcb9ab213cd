// Stand-in for ZXing's com.google.zxing.common.BitMatrix under an invented package, a final class: it holds the real matrix; width and height are getWidth() and getHeight().
package grid;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
