// Stand-in for a minified name of Kotlin's kotlin.Pair, read through its two fields.
package common;

/**
 * Unlike Kotlin's Pair, equals here is identity.
 */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
