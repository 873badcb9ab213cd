// Stand-in for a minified name of Firebase's DatabaseReference setValue task (firebase-database, not served): writes the node at the reference, then reports to the listener.
package q9;

public final class d implements Runnable {
    private final f reference;
    private final da.n_2 node;
    private final y9.d<?, f.a> completion;

    public d(f reference, da.n_2 node, y9.d<?, f.a> completion) {
        this.reference = reference;
        this.node = node;
        this.completion = completion;
    }

    @Override
    public void run() {
        reference.a_4.setValue(reference.b_4, node, completion.b);
    }
}
