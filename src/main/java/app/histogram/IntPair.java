/*
 * Immutable pair of ints with value equality; toString prints first and then second in
 * parentheses, so (3,5) prints 3(5).
 */
package app.histogram;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof IntPair)) {
            return false;
        }

        return this.first == ((IntPair)other).first && this.second == ((IntPair)other).second ? true : false;
    }

    @Override
    public final int hashCode() {
        // XOR agrees with equals, but (3,5) and (5,3) both hash to 6, and any (x,x) hashes to 0.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        return this.first + "(" + this.second + ')';
    }
}
