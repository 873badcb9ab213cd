/*
 * Abstract p subclass that carries fixed-size int and float work arrays, plus static helpers that
 * test a four-count ratio, pick the first matching pattern row, and move one count up or down by
 * score. The helpers touch only their arguments, never the instance arrays.
 */
package app.histogram;

import hb.m_2;

import vb.p;

public abstract class ColorBins extends p {
    public final int[] bins = new int[8];
    public final int[] counts = new int[4];
    /**
     * Field initializers run in order, so bins already exists here and 8 / 2 gives 4 slots each
     * for leftCounts and rightCounts.
     */
    public final int[] leftCounts = new int[bins.length / 2];
    public final int[] rightCounts = new int[bins.length / 2];
    public final float[] scores = new float[4];
    public final float[] weights = new float[4];

    // The first two counts must make up the expected share of the total, and no count may reach ten times the smallest.
    public static boolean isValidRatio(int[] colors) {
        int blue = colors[0] + colors[1];
        // The cast applies to blue before the division, so this divides floats. A zero sum gives
        // NaN, which fails the range test and returns false. Example: {40,40,10,10} gives 80/100 =
        // 0.8, inside the range.
        float total = (float) blue / (blue + colors[2] + colors[3]);
        if (!(total >= 0.7916667F && total <= 0.89285713F)) {
            return false;
        }

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        // Scans every entry, although the ratio reads only the first four. In the example, min 10
        // and max 40 give 40 < 100, so the result is true; with non-negative counts, any zero
        // count makes it false.
        for (int color : colors) {
            if (color > max) {
                max = color;
            }
            if (color < min) {
                min = color;
            }
        }

        return max < 10 * min;
    }

    // Returns the index of the first pattern that matches the counts closely enough.
    public static int findClosestIndex(int[] array, int[][] colors) throws m_2 {
        int index = 0;
        while (index < colors.length) {
            float closeness = p.e(array, colors[index], 0.45F);
            if (closeness < 0.2F) {
                return index;
            }
            ++index;
        }

        // Reached only when no row scored under 0.2, so a returned index is always a valid row of
        // colors.
        throw m_2.r;
    }

    public static void incrementMax(int[] counts, float[] scores) {
        int index = 0;
        float max = scores[0];
        // Strict > keeps the lowest index on ties; scores needs at least counts.length entries and
        // counts must not be empty.
        for (int i = 1; i < counts.length; ++i) {
            if (scores[i] > max) {
                max = scores[i];
                index = i;
            }
        }
        counts[index]++;
    }

    public static void decrementMin(int[] counts, float[] scores) {
        int index = 0;
        float min = scores[0];
        for (int i = 1; i < counts.length; ++i) {
            // Same tie rule as incrementMax: the first of equal lowest scores is the one that
            // loses a count.
            if (scores[i] < min) {
                min = scores[i];
                index = i;
            }
        }
        counts[index]--;
    }
}
