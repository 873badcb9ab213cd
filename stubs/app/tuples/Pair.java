// Stand-in for Kotlin's kotlin.Pair under an invented package; the real class is final: it holds the real Pair, and toPair() hands it on to real code.
package app.tuples;

public final class Pair<A, B> {
    private final kotlin.Pair<A, B> pair;

    public Pair(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    public kotlin.Pair<A, B> toPair() {
        return pair;
    }
}
