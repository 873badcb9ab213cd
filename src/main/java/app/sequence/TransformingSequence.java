/*
 * Maps each element of another sequence lazily. transform is called only when next pulls an
 * element, once per element, and hasNext never calls it.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A sequence which returns the results of applying the given [transform] function to the values in the underlying [sequence].
 */
public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transform;

    public TransformingSequence(final Sequence<? extends T> sequence, final Function1<? super T, ? extends R> transform) {
        this.sequence = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Each new iterator opens a fresh iterator on the source, so repeated traversal works
             * only if the source allows it.
             */
            public final Iterator<T> iterator = TransformingSequence.this.sequence.iterator();

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public R next() {
                // Exceptions thrown by transform or by the source's next reach the caller
                // unchanged.
                return TransformingSequence.this.transform.invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                // Read-only: removal always throws, whatever the source supports.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
