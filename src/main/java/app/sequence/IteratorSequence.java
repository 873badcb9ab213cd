/*
 * Exposes a caller-supplied iterator through the Sequence interface. All callers share and advance
 * the same cursor; IteratorSequenceKt.asSequence wraps it in a ConstrainedOnceSequence.
 */
package app.sequence;

import java.util.Iterator;

/**
 * A sequence that returns the values from the underlying [iterator].
 *
 * Every call to iterator() returns that same iterator, so the values can be read only once.
 */
public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
