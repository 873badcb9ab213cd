// Stand-in for a minified name of Firebase's com.google.firebase.database.core.utilities.ParsedUrl (firebase-database, not served): a is the repo info, b the path.
package y9;

public final class e_2 {
    public final v9.m_2.Info a;
    public final v9.i_2 b;

    public e_2(v9.m_2.Info repoInfo, v9.i_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
