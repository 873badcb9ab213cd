// Stand-in for ZXing's com.google.zxing.ResultPoint under an invented package: the fields x and y are getX() and getY().
package scan;

public class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
