// Stand-in for a minified name of Firebase's com.google.firebase.database.core.view.QueryParams (firebase-database, not served): i is DEFAULT_PARAMS; c/d the start value and name, e/f the end value and name.
package aa;

import java.util.Objects;

public final class i_2 {
    /**
     * Unlike Firebase's QueryParams, no limit or reading direction is kept, so no query here can
     * be limited, and equals, hashCode and isDefault look only at the bounds and the ordering
     * child.
     */
    public static final i_2 i = new i_2();

    public da.n_2 c;
    public da.b d;
    public da.n_2 e;
    public da.b f;
    // The child the query is ordered by; null for the default order.
    private String index;

    // copy()
    public i_2 a() {
        i_2 copy = new i_2();
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.index = index;
        return copy;
    }

    // hasEnd()
    public boolean g() {
        return e != null;
    }

    // hasStart()
    public boolean i() {
        return c != null;
    }

    // isValid(): without limits every combination of bounds is valid.
    public boolean j() {
        return true;
    }

    public i_2 orderBy(String childKey) {
        i_2 copy = a();
        copy.index = childKey;
        return copy;
    }

    public String getIndex() {
        return index;
    }

    public boolean isDefault() {
        return c == null && e == null && index == null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 params = (i_2) other;
        return Objects.equals(value(c), value(params.c)) && Objects.equals(d, params.d) && Objects.equals(value(e), value(params.e))
                && Objects.equals(f, params.f) && Objects.equals(index, params.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value(c), d, value(e), f, index);
    }

    private static Object value(da.n_2 node) {
        return node == null ? null : node.getValue();
    }
}
