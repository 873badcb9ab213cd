// Stand-in for a minified name of Firebase's com.google.firebase.database.snapshot.BooleanNode (firebase-database, not served).
package da;

public final class a implements n_2 {
    private final Boolean value;

    // Query bounds carry no priority here, so the priority is not kept.
    public a(Boolean value, n_2 priority) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
