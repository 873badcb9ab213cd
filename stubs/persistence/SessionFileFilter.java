// Stand-in for Firebase Crashlytics' session file filter (firebase-crashlytics, not served) under an invented package: accepts the files whose name starts with the session id.
package persistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    private final String sessionId;

    public SessionFileFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
