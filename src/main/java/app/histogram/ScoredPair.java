/*
 * IntPair that adds a Cluster and a mutable score starting at 0; equality still compares only
 * first and second.
 */
package app.histogram;

public final class ScoredPair extends IntPair {
    public final Cluster candidate;
    public int score;

    public ScoredPair(int first, int second, Cluster candidate) {
        super(first, second);
        this.candidate = candidate;
    }
}
