// Stand-in for a minified name of Firebase's com.google.firebase.database.core.view.QuerySpec (firebase-database, not served): a(path) is defaultQueryAtPath, b() isDefault, a the path.
package aa;

import java.util.Objects;

public final class j_2 {
    public final v9.i_2 a;
    public final i_2 params;

    public j_2(v9.i_2 path, i_2 params) {
        this.a = path;
        this.params = params;
    }

    public static j_2 a(v9.i_2 path) {
        return new j_2(path, i_2.i);
    }

    public boolean b() {
        return params.isDefault();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.equals(((j_2) other).a) && params.equals(((j_2) other).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
