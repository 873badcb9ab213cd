// Stand-in for a minified name of Firebase's com.google.firebase.database.FirebaseDatabaseComponent (firebase-database, not served): a(info) is get(info), one database for each.
package q9;

import java.util.HashMap;
import java.util.Map;

import v9.m_2;

public final class j_2 {
    private final Map<m_2.Info, i_2> instances = new HashMap<>();

    public synchronized i_2 a(m_2.Info repoInfo) {
        i_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new i_2(repoInfo, new i_2.Config(com.google.firebase.a.c()));
            instances.put(repoInfo, database);
        }
        return database;
    }
}
