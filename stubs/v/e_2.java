// Stand-in for a minified name of AndroidX's androidx.collection.LongSparseArray (the item-id map of androidx.transition's TransitionValuesMaps): the real class, renamed.
package v;

import androidx.collection.LongSparseArray;

public class e_2<E> extends LongSparseArray<E> {
}
