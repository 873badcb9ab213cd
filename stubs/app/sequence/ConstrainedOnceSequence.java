// Stand-in for Kotlin's kotlin.sequences.ConstrainedOnceSequence, which is internal: the app's Sequence, iterated through the real constrainOnce().
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final kotlin.sequences.Sequence<T> sequence;

    public ConstrainedOnceSequence(final Sequence<T> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence::iterator);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
