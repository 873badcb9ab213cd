// Stand-in for a minified name of Firebase's com.google.firebase.database.core.RepoManager (firebase-database, not served): a(info, config, database) is createRepo, one repo for each database.
package v9;

import java.util.HashMap;
import java.util.Map;

public final class x_2 {
    private static final Map<m_2.Info, m_2> REPOS = new HashMap<>();

    private x_2() {
    }

    public static m_2 a(m_2.Info info, q9.i_2.Config config, q9.i_2 database) {
        synchronized (REPOS) {
            m_2 repo = REPOS.get(info);
            // An existing repo is returned here, where Firebase's createRepo throws
            // IllegalStateException for one already made.
            if (repo == null) {
                repo = new m_2(info);
                REPOS.put(info, repo);
            }
            return repo;
        }
    }
}
