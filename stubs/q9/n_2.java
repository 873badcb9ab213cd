// Stand-in for a minified name of Firebase's Query addEventCallback task (firebase-database, not served).
package q9;

public final class n_2 implements Runnable {
    private final com.google.firebase.database.a query;
    private final v9.g_2 registration;

    public n_2(com.google.firebase.database.a query, v9.g_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.addEventCallback(registration);
    }
}
