/*
 * Appends prefix, separator, number and suffix in that order and returns the whole builder; for
 * example, "Item", " ", 3, "!" on an empty builder gives "Item 3!".
 */
package app.callbacks2;

public final class TextJoiner {
   public static String join(StringBuilder builder, String prefix, String separator, int number, String suffix) {
      builder.append(prefix);
      builder.append(separator);
      builder.append(number);
      builder.append(suffix);
      return builder.toString();
   }
}
