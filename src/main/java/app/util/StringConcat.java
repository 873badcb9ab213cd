/*
 * Small StringBuilder helpers. newBuilder seeds a builder, append adds each part's text, join
 * returns the builder's text, and concat runs them all on a fresh builder.
 */
package app.util;

/**
 * String building the way the compiler writes string templates: a builder started with a text,
 * then each part appended in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the parts to the builder and hands the builder back. */
    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            // A null part is appended as "null", as StringBuilder.append(Object) does.
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts to the builder and returns all of its text, including what it held before. */
    public static String join(StringBuilder builder, Object... parts) {
        return append(builder, parts).toString();
    }

    public static String concat(Object... parts) {
        return join(new StringBuilder(), parts);
    }
}
