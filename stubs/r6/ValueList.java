// Stand-in for Play services measurement's script array (not served) under an invented name: indices() and valueAt(index) walk its items.
package r6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValueList implements Value {
    private final List<Value> values;

    public ValueList(List<Value> values) {
        this.values = new ArrayList<>(values);
    }

    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public Value valueAt(int index) {
        return values.get(index);
    }
}
