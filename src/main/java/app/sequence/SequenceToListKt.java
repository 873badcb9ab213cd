/*
 * Collects a sequence eagerly by draining its iterator into an ArrayList, then returns it through
 * CollectionHelpers.asReadOnlyList.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.helpers.CollectionHelpers;

public final class SequenceToListKt extends IteratorSequenceKt {
    public static final <T> List<T> toList(final Sequence<? extends T> sequence) {
        final ArrayList<T> list = new ArrayList<T>();
        // One-shot sequences are used up by this traversal; an empty sequence gives an empty list.
        final Iterator<? extends Object> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            list.add((T)next);
        }
        return CollectionHelpers.asReadOnlyList(list);
    }
}
