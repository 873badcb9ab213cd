// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.IndexedNode (firebase-database, not served): h(node) is from(node), p the node; it iterates the children by key.
package da;

import java.util.Iterator;

public final class i_2 implements Iterable<m_2> {
    public final n_2 p;

    private i_2(n_2 node) {
        this.p = node;
    }

    /**
     * The real from(node) orders by priority first; here only by key.
     */
    public static i_2 h(n_2 node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        Object stored = p instanceof o_2.Value ? ((o_2.Value) p).stored : o_2.toStored(p.getValue());
        return o_2.children(stored).iterator();
    }
}
