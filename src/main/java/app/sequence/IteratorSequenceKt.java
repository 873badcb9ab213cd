/*
 * Turns an iterator into a one-pass Sequence by wrapping it first in IteratorSequence and then in
 * ConstrainedOnceSequence.
 */
package app.sequence;

import java.util.Iterator;

import app.core2.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public class IteratorSequenceKt extends MiscUtilsKt {
    /**
     * Creates a sequence that returns all elements from this iterator. The sequence is constrained to be iterated only once.
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        // A null iterator throws here, before any wrapping happens.
        Intrinsics.checkNotNullParameter((Object)iterator, "$this$asSequence");
        final Sequence sequence = new IteratorSequence(iterator);
        Intrinsics.checkNotNullParameter((Object)sequence, "$this$constrainOnce");
        // A fresh IteratorSequence is never a ConstrainedOnceSequence, so this branch always wraps
        // it.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
