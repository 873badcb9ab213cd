/*
 * A Sequence that can also produce a sequence skipping its leading elements.
 */
package app.sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    /**
     * Returns a sequence without the first [p0] elements of this sequence.
     */
    Sequence<T> drop(final int p0);
}
