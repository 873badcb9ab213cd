// Stand-in for Kotlin's kotlin.collections.ArrayAsCollection, which is internal and final: a read-only collection over the array, through the real ArraysKt.asList.
package app.collections;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayAsCollection<T> extends AbstractCollection<T> implements KMappedMarker {
    private final List<T> values;

    public ArrayAsCollection(T[] values, boolean isVarargs) {
        // isVarargs is ignored; Kotlin's class uses it only in toArray.
        this.values = ArraysKt.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
