/*
 * Grid of width × height modules, each unset (-1), 0 or 1, filled by placing the eight bits of
 * each text character around a given corner. placeCharacter computes the eight positions, and
 * placeCharBit wraps negative ones to the far edges and picks the bit. setModule then stores it.
 */
package pdf417;

import java.util.Arrays;

public class ModuleMatrix {
    public final CharSequence text;
    public final int width;
    public final int height;
    public final byte[] modules;

    public ModuleMatrix(final CharSequence text, final int width, final int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        Arrays.fill(this.modules, (byte) -1);
    }

    public final boolean isSet(final int x, final int y) {
        // Unset is -1, so both 0 and 1 count as placed.
        return this.modules[y * this.width + x] >= 0;
    }

    public final void placeCharBit(final int x, final int y,
                                   final int seq, final int bit) {
        int adjustedX = x;
        int adjustedY = y;
        // Negative positions wrap around to the opposite edge.
        if (x < 0) {
            adjustedX += this.height;
            // Example with height 10: x = -1 becomes 9, and y shifts by 4 - 14 % 8 = -2.
            adjustedY += 4 - (this.height + 4) % 8;
        }
        if (adjustedY < 0) {
            adjustedY += this.width;
            adjustedX += 4 - (this.width + 4) % 8;
        }
        // x is stored as the row and y as the column. Bit 1 tests mask 128 and bit 8 tests mask 1.
        this.setModule(adjustedY, adjustedX,
                (this.text.charAt(seq) & 1 << 8 - bit) != 0);
    }

    public final void setModule(final int col, final int row, final boolean set) {
        this.modules[row * this.width + col] = (byte) (set ? 1 : 0);
    }

    public final void placeCharacter(final int col, final int row, final int seq) {
        this.placeCharBit(col - 2, row - 2, seq, 1);
        this.placeCharBit(col - 2, row - 1, seq, 2);
        this.placeCharBit(col - 1, row - 2, seq, 3);
        this.placeCharBit(col - 1, row - 1, seq, 4);
        this.placeCharBit(col - 1, row, seq, 5);
        this.placeCharBit(col, row - 2, seq, 6);
        this.placeCharBit(col, row - 1, seq, 7);
        this.placeCharBit(col, row, seq, 8);
    }
}
