// Stand-in for ZXing's com.google.zxing.common.detector.MathUtils under an invented name (app.detector.BitMatrixDetector calls it with the real member names): each member hands on to it.
package util;

import com.google.zxing.common.detector.MathUtils;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static int round(float d) {
        return MathUtils.round(d);
    }

    public static float distance(float aX, float aY, float bX, float bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
