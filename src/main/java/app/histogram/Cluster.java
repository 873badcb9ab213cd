/*
 * Holds an id, the caller's values array by reference, and two s_2 entries built from the interval
 * start and the interval end, each paired with the range as a float.
 */
package app.histogram;

import hb.s_2;

public final class Cluster {
    public final int[] values;
    public final int id;
    public final s_2[] ranges;

    public Cluster(int id, int[] values, int intervalStart, int intervalEnd, int intervalRange) {
        super();
        this.id = id;
        this.values = values;
        this.ranges = new s_2[]{new s_2(intervalStart, ((float)intervalRange)), new s_2(intervalEnd, ((float)intervalRange))};

    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof Cluster)) {
            return false;
        }

        // Only id counts, so two clusters with different values but the same id are equal, which
        // matches hashCode.
        return this.id == ((Cluster)other).id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
