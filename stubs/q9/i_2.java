// Stand-in for a minified name of Firebase's com.google.firebase.database.FirebaseDatabase (firebase-database, not served): a is its config, b the repo info, c the repo once made.
package q9;

import v9.m_2;

public final class i_2 {
    public final Config a;
    public final m_2.Info b;
    public m_2 c;

    public i_2(m_2.Info repoInfo, Config config) {
        this.b = repoInfo;
        this.a = config;
    }

    // DatabaseConfig
    public static final class Config {
        public final com.google.firebase.a app;

        public Config(com.google.firebase.a app) {
            this.app = app;
        }
    }
}
