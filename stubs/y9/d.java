// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.Pair (firebase-database, not served): a is first, b second.
package y9;

public final class d<T, U> {
    public final T a;
    public final U b;

    public d(T first, U second) {
        this.a = first;
        this.b = second;
    }
}
