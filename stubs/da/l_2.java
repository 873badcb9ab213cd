// Stand-in for a minified name of a Firebase node kind (firebase-database, not served) that query bounds must not be; callers only test for it.
package da;

public final class l_2 implements n_2 {
    private l_2() {
    }

    @Override
    public Object getValue() {
        return null;
    }
}
