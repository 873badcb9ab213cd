/*
 * Holds one shared static array of two int constants.
 */
package app.core2;

public final class ThemeAttributes {

    // Attribute resource ids
    public static final int[] themeAttrs = new int[]{
            2130969506,
            2130969648
    };

}
