// Stand-in for a minified name of ZXing's com.google.zxing.ResultPoint: the real class, renamed.
package hb;

import com.google.zxing.ResultPoint;

public class s_2 extends ResultPoint {
    public s_2(float x, float y) {
        super(x, y);
    }
}
