// Stand-in for a minified name of ZXing's com.google.zxing.oned.OneDReader (app.histogram.ColorBins extends it): it extends the real reader, and e is patternMatchVariance.
package vb;

import com.google.zxing.oned.OneDReader;

public abstract class p extends OneDReader {
    protected static float e(int[] counters, int[] pattern, float maxIndividualVariance) {
        return patternMatchVariance(counters, pattern, maxIndividualVariance);
    }
}
