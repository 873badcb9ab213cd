// Stand-in for a minified name of ZXing's com.google.zxing.common.detector.WhiteRectangleDetector, a final class: it holds the real detector.
package rect;

import grid.BitMatrix;
import scan.NotFoundException;

import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class Sampler {
    public final WhiteRectangleDetector detector;

    public Sampler(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        try {
            this.detector = new WhiteRectangleDetector(image.matrix, initSize, x, y);
        } catch (com.google.zxing.NotFoundException e) {
            throw new NotFoundException(e);
        }
    }
}
