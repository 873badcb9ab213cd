// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.NamedNode (firebase-database, not served): a is the key, b_4 the node.
package da;

public final class m_2 {
    public final b a;
    public final n_2 b_4;

    public m_2(b name, n_2 node) {
        this.a = name;
        this.b_4 = node;
    }
}
