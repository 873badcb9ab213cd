/*
 * Linear search that returns true at the first element equal to the value, and false when nothing
 * matches or the array is empty.
 */
package app.core;

public final class ArrayUtils {
    public static final boolean contains(int[] iArr, int i) {
        int length = iArr.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                return false;
            }
            if (i == iArr[i2]) {
                return true;
            }
            i2++;
        }
    }
}
