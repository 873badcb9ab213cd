// Stand-in for Play services measurement's statement reader (not served) under an invented name: without the SDK's script format there is nothing to read a statement with.
package r6;

public final class ValueConverter {
    private ValueConverter() {
    }

    public static Value fromStatement(Statement statement) {
        throw new UnsupportedOperationException("The measurement script interpreter is not part of this build");
    }
}
