/*
 * A source that hands out an Iterator over its elements.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
