// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.EmptyNode (firebase-database, not served): t is the empty node, also the null priority.
package da;

public final class g_2 implements n_2 {
    public static final g_2 t = new g_2();

    private g_2() {
    }

    // PriorityUtilities.parsePriority(path, priority), which R8 merged into c7.a.o: null gives the empty node.
    public static n_2 parsePriority(v9.i_2 path, Object priority) {
        // No check here: the real one rejects values that are not valid priorities.
        return priority == null ? t : o_2.b(priority, t);
    }

    @Override
    public Object getValue() {
        return null;
    }
}
