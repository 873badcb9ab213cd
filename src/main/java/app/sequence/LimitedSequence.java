/*
 * Lazily skips a fixed number of leading elements of another sequence. Nothing is skipped until
 * the first hasNext or next call. Repeated drops fold into one wrapper when the counts can be
 * added without overflow.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * A sequence that skips the first [limit] elements of the underlying [sequence].
 */
public final class LimitedSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> sequence;

    /**
     * The number of elements to skip; the constructor rejects values below zero.
     */
    public final int limit;

    public LimitedSequence(final Sequence<? extends T> sequence, final int n) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.limit = n;
        // A negative count throws IllegalArgumentException, with the count included in the
        // message.
        final boolean b = n >= 0;
        if (!b) {
            final StringBuilder sb = new StringBuilder();
            sb.append("count must be non-negative, but was ");
            sb.append(n);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public Sequence<T> drop(final int n) {
        // Counts are added so that drop(3) on a sequence skipping 2 gives one LimitedSequence
        // skipping 5 over the same source; if the sum overflows to a negative value, as with
        // Integer.MAX_VALUE plus 1, the new wrapper is stacked around this one instead.
        final int n2 = this.limit + n;

        return (n2 < 0)
            ? new LimitedSequence<T>((Sequence<? extends T>) this, n)
            : new LimitedSequence<T>(this.sequence, n2);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            /**
             * Each iterator keeps its own countdown and its own underlying iterator, so separate
             * traversals skip independently.
             */
            public int remaining = limit;

            public final Iterator<T> iterator = sequence.iterator();

            /**
             * If the source runs out early, skipping stops, hasNext returns false and remaining
             * stays above zero.
             */
            public final void skipPending() {
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }
            }

            @Override
            public boolean hasNext() {
                this.skipPending();
                return this.iterator.hasNext();
            }

            @Override
            public T next() {
                this.skipPending();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                // Removal is never supported, even when the underlying iterator allows it.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator();
    }
}
