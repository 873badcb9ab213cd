// Stand-in for ZXing's com.google.zxing.common.GridSampler under an invented package, called with its real member names: instance is getInstance(), sampleGrid hands on to it.
package grid;

import scan.NotFoundException;

public final class GridSampler {
    public static final GridSampler instance = new GridSampler();

    private GridSampler() {
    }

    public BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform)
            throws NotFoundException {
        try {
            return new BitMatrix(com.google.zxing.common.GridSampler.getInstance()
                    .sampleGrid(image.matrix, dimensionX, dimensionY, transform.transform));
        } catch (com.google.zxing.NotFoundException e) {
            // ZXing's own NotFoundException comes out wrapped as the cause of
            // scan.NotFoundException.
            throw new NotFoundException(e);
        }
    }
}
