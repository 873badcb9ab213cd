// Stand-in for a minified name of Kotlin's kotlin.Pair, which is final: it holds the real Pair (toPair() hands it on to real code) and p is its first.
package ud;

import kotlin.Pair;

/**
 * Unlike kotlin.Pair, equality is by identity and second is not exposed.
 */
public final class g_2<A, B> {
    public final A p;
    private final Pair<A, B> pair;

    public g_2(A first, B second) {
        this.pair = new Pair<>(first, second);
        this.p = pair.getFirst();
    }

    public Pair<A, B> toPair() {
        return pair;
    }
}
