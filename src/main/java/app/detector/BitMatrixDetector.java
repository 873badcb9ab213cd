/*
 * Works on a BitMatrix of set and unset cells. It samples a grid from the region spanned by four
 * corner points and measures rounded distances between points. It also counts colour changes along
 * the line between two points, returning them as Transition records that DistanceComparator orders
 * by count. incrementCount tallies how often each point occurs in a map.
 */
package app.detector;

import scan.NotFoundException;
import scan.ResultPoint;

import grid.BitMatrix;
import grid.GridSampler;
import grid.PerspectiveTransform;

import rect.Sampler;

import util.PriceFormatter;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class BitMatrixDetector {
    /**
     * Orders Transitions by ascending transition count.
     */
    public static final class DistanceComparator
            implements Serializable, Comparator<BitMatrixDetector.Transition> {
        @Override
        public int compare(BitMatrixDetector.Transition a, BitMatrixDetector.Transition b) {
            return a.transitions - b.transitions;
        }
    }

    public static final class Transition {

        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public Transition(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return this.from + "/" + this.to + '/' + this.transitions;
        }
    }

    // Maps a grid of the given size onto the quadrilateral spanned by the four corner points.
    public static BitMatrix sampleGrid(BitMatrix matrix,
                                            ResultPoint topLeft,
                                            ResultPoint topRight,
                                            ResultPoint bottomRight,
                                            ResultPoint bottomLeft,
                                            int input_from,
                                            int input_to) throws NotFoundException {
        // Source corners are cell centres offset by 0.5; with input_from 21 the first row runs
        // from x 0.5 to 20.5. Destinations go topLeft, bottomLeft, bottomRight, topRight, so grid
        // x follows the left edge downward and grid y runs toward topRight.
        PerspectiveTransform p = PerspectiveTransform.quadrilateralToQuadrilateral(
                0.5f, 0.5f,
                input_from - 0.5f, 0.5f,
                input_from - 0.5f, input_to - 0.5f,
                0.5f, input_to - 0.5f,
                topLeft.x, topLeft.y,
                bottomLeft.x, bottomLeft.y,
                bottomRight.x, bottomRight.y,
                topRight.x, topRight.y);
        return GridSampler.instance.sampleGrid(matrix, input_from, input_to, p);
    }
    
    public final BitMatrix matrix;
    public final Sampler sampler;

    public BitMatrixDetector(BitMatrix image) throws NotFoundException {
       this.matrix = image;
       // The sampler starts at the image centre, for a 200 by 100 matrix at 100, 50.
       this.sampler = new Sampler(image, 10, image.width / 2, image.height / 2);
    }

    public static int distance(ResultPoint first, ResultPoint second) {
        // Rounds the value PriceFormatter.distance gives for the two coordinate pairs to an int.
        return PriceFormatter.round(PriceFormatter.distance(first.x, first.y, second.x, second.y));
    }

    public boolean isInside(ResultPoint point) {
       // x may equal 0 but y must be strictly greater than 0; both must stay below the matrix
       // size.
       return point.x >= 0.0f && point.x < (float)this.matrix.width &&
         point.y > 0.0f && point.y < (float)this.matrix.height;
    }

    // Walks the line between the two points and counts the colour changes along it.
    public Transition calculateTransitions(ResultPoint start, ResultPoint end) {
        int fromX = (int) start.x;
        int fromY = (int) start.y;
        int toX = (int) end.x;
        int toY = (int) end.y;
        // Swapping x and y for steep lines makes the loop step along the longer axis; each matrix
        // read swaps them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // From (0,0) to (4,2), error starts at -2 and y advances after reading x 1 and 3, so cells
        // (0,0), (1,0), (2,1) and (3,1) are read.
        int error = -dx / 2;
        int y = fromY;
        int y_reverse = fromY < toY ? 1 : -1;
        int reverse = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean isBlack = this.matrix.get(steep ? fromY : fromX, steep ? fromX : fromY);

        // The loop stops before toX, so the end cell is never read, and a start equal to the end
        // gives zero transitions.
        for (int x = fromX; x != toX; x += reverse) {
            boolean isBlackAtDifferentPosition = this.matrix.get(steep ? y : x, steep ? x : y);
            if (isBlackAtDifferentPosition != isBlack) {
                ++transitions;
                isBlack = isBlackAtDifferentPosition;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }

                y += y_reverse;
                error -= dx;
            }
        }

        return new BitMatrixDetector.Transition(start, end, transitions);
    }

    /**
     * A key not yet in the table is stored with count 1; otherwise its count rises by one.
     */
    public static void incrementCount(Map<ResultPoint, Integer> table, ResultPoint key) {
        Integer value = table.get(key);
        table.put(key, value == null ? 1 : 1 + value.intValue());
    }
}
