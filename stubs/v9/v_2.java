// Stand-in for a minified name of Firebase's Repo.getValue task (firebase-database, not served): completes the source with the query's snapshot.
package v9;

public final class v_2 implements Runnable {
    private final m_2 repo;
    private final com.google.firebase.database.a query;
    private final b7.j_2<q9.a> source;

    public v_2(m_2 repo, com.google.firebase.database.a query, b7.j_2<q9.a> source) {
        this.repo = repo;
        this.query = query;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(repo.getValue(query));
    }
}
