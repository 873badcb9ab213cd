/*
 * Adapts a Sequence to Iterable so it can be used in for-each loops; each iterator() call goes
 * straight to the sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(final Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
