// Stand-in for a minified name of Firebase's com.google.firebase.database.DataSnapshot (firebase-database, not served): a() is getValue(), a the indexed node (its children), b_4 the reference.
package q9;

public final class a {
    public final da.i_2 a;
    public final f b_4;

    public a(f reference, da.i_2 node) {
        this.b_4 = reference;
        this.a = node;
    }

    public Object a() {
        return a.p.getValue();
    }
}
